package com.michael.next_business_tycoon.classes;

import android.content.SharedPreferences;
import com.michael.next_business_tycoon.R;

/**
 * Process-wide static state: flags, owned concessions, investments, offensive purchases and
 * stock-market access. The fields live only as long as the process. They persist only when written
 * through the setters below, which also keep them in step with preferences.
 */
public class AppResources {

	//Flags
	public static boolean is_logeed_in = false;
	/**
	 * All fields in this class are public and static, so any caller can change them directly. A
	 * direct assignment is not saved, unlike a write through the setters.
	 */
	public static boolean is_company_chosen = false;
	public static boolean is_daily_bounus_given_first_time = false;
	/**
	 * The fields with no initializer (is_first_time, show_adds, is_play_sound, offensive_rank)
	 * start as false or 0, following Java defaults, until something sets them.
	 */
	public static boolean is_first_time;
	public static boolean is_registered = false;
	public static boolean is_one_signal_id_set = false;
	public static boolean show_adds;
	public static boolean is_play_sound;
	public static boolean is_video_tutorials_prompted = false;
	
	public static boolean is_world_map_clicked = false;
	public static boolean is_prestige_site_help_shown = false;
	public static boolean is_prestige_main_screen_help_shown = false;
	public static boolean is_referral_prompted = false;
	public static double company_latitude = 0;
	public static double company_longtitude = 0;
	
	public static boolean is_pass_time_dialog_shown = false;
	public static boolean is_out_of_actions_dialog_shown = false;
	public static boolean is_rate_me_prompted = false;
	public static boolean is_concession_help_shown = false;
	public static boolean is_investments_help_shown = false;
	public static boolean is_refferal_help_shown = false;
	
	//Concessions
	public static boolean is_have_ground_lines_concession = false;
	/**
	 * Each concession flag is saved under its own field name by the boolean setter.
	 */
	public static boolean is_have_commerce_concession = false;
	public static boolean is_have_lesure_concession = false;
	public static boolean is_have_air_transportaion_concession = false;
	public static boolean is_have_sea_concession = false;
	public static boolean is_have_real_estate_concession = false;
	public static boolean is_have_war_concession = false;
	public static boolean is_have_space_concession = false;
	public static boolean is_have_robotics_concession = false;
	public static boolean is_have_nuclear_concession = false;
	public static boolean is_have_advances_war_concession = false;
	
	//Investments
	public static boolean investments_mining_company = false;
	/**
	 * These flags are read by index in isHaveInvestmentByType. Adding an investment means adding a
	 * field, a setter branch and an index in both index methods.
	 */
	public static boolean investments_travlling_company = false;
	public static boolean investments_soccer_team = false;
	public static boolean investments_experiments_company = false;
	public static boolean investments_robots_center = false;
	public static boolean investments_nuclear_facility = false;
	public static boolean investments_medical_center = false;
	public static boolean investments_space_center = false;
	
	//Offensive
	public static boolean is_bought_attack_dogs = false;
	public static boolean is_bought_concept_hotel = false;
	public static boolean is_bought_directories_airplane = false;
	public static boolean is_bought_elite_soldiers = false;
	public static boolean is_bought_ferris_ship = false;
	public static boolean is_bought_melee_robot = false;
	public static boolean is_bought_nuclear_bomb = false;
	public static boolean is_bought_space_travelling_shuttle = false;
	public static boolean is_bought_special_thives = false;
	public static boolean is_bought_submarine = false;
	public static boolean is_bought_super_tank = false;
	/**
	 * Read by getOffnsiveRankImage, which only has images for 1 to 17. The boolean setter never
	 * writes it.
	 */
	public static int offensive_rank;
	
	//Stocks
	public static boolean is_eligible_to_stocks_market = false;
	/**
	 * Saved through the boolean setter under the field name, like the flags above.
	 */
	public static boolean can_enter_stock_market = false;
	public static boolean is_issue_stocks_explenation_shown = false;

	/**
	 * Must be assigned before either setter runs. Both setters call edit() on it, so calling them
	 * while it is null throws a NullPointerException.
	 */
	static SharedPreferences sharedPreferences;
	
	
	//Methods
	public static String getSiteDescription(String site_name){
		// Names must match exactly, including case. An unknown name returns an empty string, and a
		// null name throws, because equals is called on it.
		String description = "";
		
		 if(site_name.equals("Las Vegas")){ 
			 description = "Bet in Las Vegas";
		 }else if(site_name.equals("London Eye")){ 
			 description = "Arrange tourists rides";
		 }else if(site_name.equals("Area 51")){ 
			 description = "Perform top secret army experiments";
		 }else if(site_name.equals("Dead Sea")){ 
			 description = "Search for salt";
		 }else if(site_name.equals("Orinoco Belt")){ 
			 description = "Search for Oil";
		 }else if(site_name.equals("Taj Mahal")){ 
			 description = "Arrange tourists guides";
		 }else if(site_name.equals("Eden Gardens")){
			 description = "Bet on Cricket matches";
		 }else if(site_name.equals("NBA")){
			 description = "Bet on NBA matches";
		 }else if(site_name.equals("Escondida Mine")){
			 description ="Search for Iron, Aluminum and copper";
		 }else if(site_name.equals("Eiffel tower")){ 
			 description = "Arrange tourists guides";
		 }else if(site_name.equals("Pyramids")){ 
			 description = "Arrange tourists guides";
		 }else if(site_name.equals("Chinese great wall")){ 
			 description = "Arrange tourists guides";
		 }else if(site_name.equals("Machu picchu")){ 
			 description = "Arrange tourists guides";
		 }else if(site_name.equals("Burj al arab")){ 
			 description = "Arrange tourists guides";
		 }else if(site_name.equals("Grasberg mine")){ 
			 description = "Search for silver and gold";
		 }else if(site_name.equals("Eiffel tower")){ 
			 description = "Arrange tourists guides";
		 }else if(site_name.equals("Camp Nou")){
			 description = "Play soccer matches";
		 }else if(site_name.equals("Maracana")){
			 description = "Play soccer matches";
		 }else if(site_name.equals("Orapa")){ 
			 description = "Search for diamonds and gems";
		 }else if(site_name.equals("Kapustin yar")){
			 description ="Perform top secret army experiments";
		 }else if(site_name.equals("Robotics center")){
			 description = "Perform advance robotics experiments";
		 }else if(site_name.equals("Kennedy space center")){
			 description = "Space and new planets research";
		 }else if(site_name.equals("Shouldice hospital")){ 
			 description = "Research new cures and medicine";
		 } 
		 return description;
	}
	
	//Get income type by site name
		public static int getSiteIncomeType(String name){
			// Returns hours between incomes. The value can be 0 (Las Vegas, Eden Gardens, NBA), so
			// a caller that uses it as a period or a divisor must handle that. Names not listed
			// get 1.
			int income_interval_hours = 1;
			
			 if(name.equals("Las Vegas")){ 
				 income_interval_hours = 0;
			 }else if(name.equals("London Eye")){ 
				 income_interval_hours = 3;
			 }else if(name.equals("Area 51")){ 
				 income_interval_hours = 5;
			 }
			 else if(name.equals("Dead Sea")){
				 income_interval_hours = 1;
			 }else if(name.equals("Orinoco Belt")){ 
				 income_interval_hours = 1;
			 }else if(name.equals("Taj Mahal")){ 
				 income_interval_hours = 3;
			 }
			 else if(name.equals("Eden Gardens") || name.equals("NBA")){
				 income_interval_hours = 0;
			 }
			 else if(name.equals("Escondida Mine")){
				 income_interval_hours = 1;
			 }else if(name.equals("Eiffel tower")){ 
				 income_interval_hours = 3;
			 }else if(name.equals("Pyramids")){ 
				 income_interval_hours = 3;
			 }else if(name.equals("Chinese great wall")){ 
				 income_interval_hours = 3;
			 }else if(name.equals("Machu picchu")){ 
				 income_interval_hours = 3;
			 }else if(name.equals("Burj al arab")){ 
				 income_interval_hours = 3;
			 }else if(name.equals("Grasberg mine")){ 
				 income_interval_hours = 1;
			 }else if(name.equals("Eiffel tower")){ 
				 income_interval_hours = 3;
			 }else if(name.equals("Camp Nou")){
				 income_interval_hours = 4;
			 }else if(name.equals("Maracana")){
				 income_interval_hours = 4;
			 }else if(name.equals("Orapa")){ 
				 income_interval_hours = 1;
			 }else if(name.equals("Kapustin yar")){
				 income_interval_hours = 5;
			 }else if(name.equals("Robotics center")){
				 income_interval_hours = 2;
			 }else if(name.equals("Kennedy space center")){
				 income_interval_hours = 6;
			 }else if(name.equals("Shouldice hospital")){ 
				 income_interval_hours = 6;
			 } 
			 
			 return income_interval_hours;
		}//End get income type
		
		//Get site image by site type
		public static int getSiteImageByType(int site_type){
			// The starting image is what cases 22 and 23 return, since they only break.
			int site_image = R.drawable.kennedy_space_center_600_250;
			
			switch(site_type){
				case 0:
					site_image = R.drawable.area_51_600_250;
					break;
				case 1:
					site_image = R.drawable.escondida_mettles_600_250;
					break;
				case 2:
					site_image = R.drawable.dead_sea_600_250;
					break;
				case 3:
					site_image = R.drawable.camp_nou_600_250;
					break;
				case 4:
					site_image = R.drawable.oricnoco_belt_600_250;
					break;
				case 5:
					site_image = R.drawable.las_vegas_500_250;
					break;
				case 7:
					site_image = R.drawable.london_eye;
					break;
				case 8:
					site_image = R.drawable.eiffel_tower_600_250;
					break;
				case 9:
					site_image = R.drawable.pyramids_600_250;
					break;
				case 10:
					site_image = R.drawable.kapustinyar_600_250;
					break;
				case 11:
					site_image = R.drawable.chinese_great_wall_600_250;
					break;
				case 12:
					site_image = R.drawable.taj_mahal_600_250;
					break;
				case 13:
					site_image = R.drawable.macchu_pichu_600_250;
					break;
				case 14:
					site_image = R.drawable.burj_al_arab_600_250;
					break;
				case 15:
					site_image = R.drawable.eden_garden_cricket_600_250;
					break;
				case 16:
					site_image = R.drawable.nba_600_250;
					break;
				case 18:
					site_image = R.drawable.grasberg_silver_gold_600_250;
					break;
				case 19:
					site_image = R.drawable.orapa_gems_diamonds_600_250;
					break;
				case 20:
					site_image = R.drawable.maracana_600_250;
					break;
				case 21:
					site_image = R.drawable.japan_robots_600_250;
					break;
				//Keep the initial image
				case 22:
				case 23:
					break;
				// Every other number not listed above lands here, including 6, 17 and negative
				// numbers.
				default:
					site_image = R.drawable.next_business_tycoon;
					break;
			}
			
			return site_image;
		}//end get site image
		
		//Get site image by site name
		public static int getSiteImageByType(String site_type){
			// Keyed by the site name, not by the number used in the int overload. The two
			// overloads do not always return the same drawable for a site: Las Vegas gets
			// las_vegas here but las_vegas_500_250 there. Names not listed get the app image from
			// the else branch.
			int site_image = R.drawable.oricnoco_belt_600_250;
			
			if(site_type.equals("Las Vegas")){ 
				 site_image = R.drawable.las_vegas;
			 }else if(site_type.equals("London Eye")){ 
				 site_image = R.drawable.london_eye;
			 }else if(site_type.equals("Area 51")){ 
				 site_image = R.drawable.area_51_600_250;
			 }else if(site_type.equals("Dead Sea")){ 
				 site_image = R.drawable.dead_sea_600_250;
			 }else if(site_type.equals("Orinoco Belt")){ 
				 site_image = R.drawable.oricnoco_belt_600_250;
			 }else if(site_type.equals("Camp Nou")){ 
				 site_image = R.drawable.camp_nou_600_250;
			 }else if(site_type.equals("Taj Mahal")){ 
				 site_image = R.drawable.taj_mahal_600_250;
			 }else if(site_type.equals("Eden Gardens")){ 
				 site_image = R.drawable.eden_garden_cricket_600_250;
			 }else if(site_type.equals("NBA")){ 
				 site_image = R.drawable.nba_600_250;
			 }else if(site_type.equals("Escondida Mine")){ 
				 site_image = R.drawable.escondida_mettles_600_250;
			 }else if(site_type.equals("Eiffel tower")){ 
				 site_image = R.drawable.eiffel_tower_600_250;
			 }else if(site_type.equals("Pyramids")){ 
				 site_image = R.drawable.pyramids_600_250;
			 }else if(site_type.equals("Chinese great wall")){ 
				 site_image = R.drawable.chinese_great_wall_600_250;
			 }else if(site_type.equals("Machu picchu")){ 
				 site_image = R.drawable.macchu_pichu_600_250;
			 }else if(site_type.equals("Burj al arab")){ 
				 site_image = R.drawable.burj_al_arab_600_250;
			 }else if(site_type.equals("Grasberg mine")){ 
				 site_image = R.drawable.grasberg_silver_gold_600_250;
			 }else if(site_type.equals("Orinoco Belt")){
				 site_image = R.drawable.oricnoco_belt_600_250;
			 }else if(site_type.equals("Camp Nou")){
				 site_image = R.drawable.camp_nou_600_250;
			 }else if(site_type.equals("Maracana")){
				 site_image = R.drawable.maracana_600_250;
			 }else if(site_type.equals("Orapa")){
				 site_image = R.drawable.orapa_gems_diamonds_600_250;
			 }else if(site_type.equals("Kapustin yar")){
				 site_image = R.drawable.kapustinyar_600_250;
			 }else if(site_type.equals("Robotics center")){
				 site_image = R.drawable.japan_robots_600_250;
			 }else if(site_type.equals("Robotics center")){
				 site_image = R.drawable.japan_robots_600_250;
			 }else if(site_type.equals("Kennedy space center")){
				 site_image = R.drawable.kennedy_space_center_600_250;
			 }else if(site_type.equals("Shouldice hospital")){
				 site_image = R.drawable.shouldice_hospital_600_250;
			 }else{
				 site_image = R.drawable.next_business_tycoon;
			 } 
			 
			 return site_image;
		}//end get site image
		
		//Get level by site name
		public static int getSiteLevel(String site_name){
			// Names not listed get level 1, the same as the lowest listed sites.
			int site_level = 1;
			
			 if(site_name.equals("Las Vegas")){ 
				 site_level = 1;
			 }else if(site_name.equals("London Eye")){ 
				 site_level = 2;
			 }else if(site_name.equals("Area 51")){ 
				 site_level = 5;
			 }else if(site_name.equals("Dead Sea")){ 
				 site_level = 2;
			 }else if(site_name.equals("Orinoco Belt")){ 
				 site_level = 2;
			 }else if(site_name.equals("Camp Nou")){
				 site_level = 2;
			 }else if(site_name.equals("Taj Mahal")){
				 site_level = 2;
			 }else if(site_name.equals("Eden Gardens") || site_name.equals("NBA")){
				 site_level = 1;
			 }
			 else if(site_name.equals("Escondida Mine")){
				 site_level = 2;
			 }else if(site_name.equals("Eiffel tower")){ 
				 site_level = 2;
			 }else if(site_name.equals("Pyramids")){ 
				 site_level = 2;
			 }else if(site_name.equals("Chinese great wall")){ 
				 site_level = 2;
			 }else if(site_name.equals("Machu picchu")){ 
				 site_level = 2;
			 }else if(site_name.equals("Burj al arab")){ 
				 site_level = 2;
			 }else if(site_name.equals("Grasberg mine")){ 
				 site_level = 2;
			 }else if(site_name.equals("Eiffel tower")){ 
				 site_level = 2;
			 }else if(site_name.equals("Camp Nou")){
				 site_level = 2;
			 }else if(site_name.equals("Maracana")){
				 site_level = 2;
			 }else if(site_name.equals("Orapa")){
				 site_level = 3;
			 }else if(site_name.equals("Kapustin yar")){
				 site_level = 3;
			 }else if(site_name.equals("Robotics center")){
				 site_level = 4;
			 }else if(site_name.equals("Kennedy space center")){
				 site_level = 7;
			 }else if(site_name.equals("Shouldice hospital")){
				 site_level = 6;
			 }

			 return site_level;
		}//End get level by site name
		
		//Get investment name by site name
		public static int getInvestmentNameBySiteName(String site_name){
			// Returns an investment index in the scheme read by isHaveInvestmentByType and
			// getInvestmentNameByName. Las Vegas, Eden Gardens and NBA map to 6, which neither of
			// those methods lists, so they report false and an empty name. Any name not listed
			// falls to the else branch and gets 1, the mining index.
			int inves = 6;
			
			 if(site_name.equals("Las Vegas")){ 
				 inves = 6;
			 }else if(site_name.equals("London Eye")){ 
				 inves = 0;
			 }else if(site_name.equals("Area 51")){ 
				 inves = 5;
			 }else if(site_name.equals("Dead Sea")){ 
				 inves = 1;
			 }else if(site_name.equals("Orinoco Belt")){ 
				 inves = 1;
			 }else if(site_name.equals("Camp Nou")){
				 inves = 2;
			 }
			 else if(site_name.equals("Taj Mahal")){
				 inves = 0;
			 }else if(site_name.equals("Eden Gardens") || site_name.equals("NBA")){
				 inves = 6;
			 }
			 else if(site_name.equals("Escondida Mine")){
				 inves = 1;
			 }else if(site_name.equals("Eiffel tower")){ 
				 inves = 0;
			 }else if(site_name.equals("Pyramids")){ 
				 inves = 0;
			 }else if(site_name.equals("Chinese great wall")){ 
				 inves = 0;
			 }else if(site_name.equals("Machu picchu")){ 
				 inves = 0;
			 }else if(site_name.equals("Burj al arab")){ 
				 inves = 0;
			 }else if(site_name.equals("Grasberg mine")){ 
				 inves = 1;
			 }else if(site_name.equals("Eiffel tower")){ 
				 inves = 0;
			 }else if(site_name.equals("Camp Nou")){
				 inves = 2;
			 }else if(site_name.equals("Maracana")){
				 inves = 2;
			 }else if(site_name.equals("Orapa")){
				 inves = 1;
			 }else if(site_name.equals("Kapustin yar")){
				 inves = 3;
			 }else if(site_name.equals("Robotics center")){
				 inves = 4;
			 }else if(site_name.equals("Kennedy space center")){
				 inves = 8;
			 }else if(site_name.equals("Shouldice hospital")){
				 inves = 7;
			 }else{
				 inves = 1;
			 }

			return inves;
		}//End get investment name by site name
		
		//Check if have certain investment by type
		public static boolean isHaveInvestmentByType(int inv_type){
			// Index table: 0 travelling, 1 mining, 2 soccer, 3 experiments, 4 robots, 5 nuclear, 7
			// medical, 8 space. Any other value, including 6, returns false.
			boolean is_have = false;
			
			if(inv_type == 3){
				is_have = AppResources.investments_experiments_company;
			}else if(inv_type == 1){
				is_have = AppResources.investments_mining_company;
			}else if(inv_type == 5){
				is_have = AppResources.investments_nuclear_facility;
			}else if(inv_type == 4){
				is_have = AppResources.investments_robots_center;
			}else if(inv_type == 2){
				is_have = AppResources.investments_soccer_team;
			}else if(inv_type == 0){
				is_have = AppResources.investments_travlling_company;
			}else if(inv_type == 7){
				is_have = AppResources.investments_medical_center;
			}else if(inv_type == 8){
				is_have = AppResources.investments_space_center;
			}
			
			return is_have;
		}//End is have investment by type
		
		//Get investment name by investment name index
		public static String getInvestmentNameByName(int inv_name){
			// Uses the same index table as isHaveInvestmentByType. Unlisted values, including 6,
			// return an empty string.
			String inv_name_str = "";
			
			 if(inv_name == 3){ 
				 inv_name_str = "Army experiments company";
			 }else if(inv_name == 1){ 
				 inv_name_str = "Mining company";
			 }else if(inv_name == 5){ 
				 inv_name_str = "Nuclear facility";
			 }else if(inv_name == 4){ 
				 inv_name_str = "Robotics center";
			 }else if(inv_name == 2){ 
				 inv_name_str = "Soccer team";
			 }else if(inv_name == 0){ 
				 inv_name_str = "Travelling company";
			 }else if(inv_name == 7){ 
				 inv_name_str = "Advanced medical center";
			 }else if(inv_name == 8){ 
				 inv_name_str = "Space center";
			 }
			 
			 return inv_name_str;
		}//End get investment name by investment name index
		
		/**
		 * Looks up the image for offensive_rank, or for the rank above it when is_next_rank is
		 * true. The field itself is never changed.
		 */
		public static int getOffnsiveRankImage(boolean is_next_rank){
			int img_resource = R.drawable.r1;
			
			 int rank = offensive_rank;
			 
			 if(is_next_rank){
				 rank++;
			 }
			 
			 // Only ranks 1 to 17 have an image; anything else keeps r1. So the default rank 0
			 // shows r1, and rank 17 asked for its next rank (18) also shows r1.
			 switch(rank){
			 
				 case 1:
					 img_resource = R.drawable.r1;
					 break;
				 case 2:
					 img_resource = R.drawable.r2;
					 break;
				 case 3:
					 img_resource = R.drawable.r3;
					 break;
				 case 4:
					 img_resource = R.drawable.r4;
					 break;
				 case 5:
					 img_resource = R.drawable.r5;
					 break;
				 case 6:
					 img_resource = R.drawable.r6;
					 break;
				 case 7:
					 img_resource = R.drawable.r7;
					 break;
				 case 8:
					 img_resource = R.drawable.r8;
					 break;
				 case 9:
					 img_resource = R.drawable.r9;
					 break;
				 case 10:
					 img_resource = R.drawable.r10;
					 break;
				 case 11:
					 img_resource = R.drawable.r11;
					 break;
				 case 12:
					 img_resource = R.drawable.r12;
					 break;
				 case 13:
					 img_resource = R.drawable.r13;
					 break;
				 case 14:
					 img_resource = R.drawable.r14;
					 break;
				 case 15:
					 img_resource = R.drawable.r15;
					 break;
				 case 16:
					 img_resource = R.drawable.r16;
					 break;
				 case 17:
					 img_resource = R.drawable.r17;
					 break;
			 }//end switch
			
			return img_resource;
		}//end get offensive rank image
		
		/**
		 * Levels 1 to 10 map to a fixed, non-consecutive set of drawables; level 3 gives e4, for
		 * example. The drawable cannot be derived from the level number. Levels outside 1 to 10
		 * return e1.
		 */
		public static int getEconomyRankImage(int level){
			int rank_image = R.drawable.e1;
			
			switch(level){
			case 1:
				rank_image = R.drawable.e1;
				break;
			case 2:
				rank_image= R.drawable.e2;
				break;
			case 3:
				rank_image = R.drawable.e4;
				break;
			case 4:
				rank_image = R.drawable.e5;
				break;
			case 5:
				rank_image = R.drawable.e7;
				break;
			case 6:
				rank_image  = R.drawable.e8;
				break;
			case 7:
				rank_image = R.drawable.e10;
				break;
			case 8:
				rank_image = R.drawable.e11;
				break;
			case 9:
				rank_image = R.drawable.e13;
				break;
			case 10:
				rank_image = R.drawable.e14;
				break;
			}
			
			return rank_image;
		}
		
		/**
		 * Persists one boolean under property_name and mirrors it into the static field of the
		 * same name. The key strings here are the field names, so renaming a field without
		 * changing its string here leaves the field unmirrored. A name that matches no field is
		 * still written to preferences, but no static changes.
		 */
		public static void setValueToShredPrefrences(String property_name, boolean property_value){
			// The put is queued on the editor and only reaches storage at the commit at the end.
			// Anything that throws in between drops the write.
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putBoolean(property_name, property_value);
			
			
			// The chain of branches only mirrors the value in memory. The preference write above
			// already happened for any name.
			if(property_name.equals("is_logeed_in")){
				is_logeed_in = property_value;
			}else if(property_name.equals("is_company_chosen")){
				is_company_chosen = property_value;
			}else if(property_name.equals("is_video_tutorials_prompted")){
				is_video_tutorials_prompted = property_value;
			}else if(property_name.equals("is_daily_bounus_given_first_time")){
				is_daily_bounus_given_first_time = property_value;
			}else if(property_name.equals("is_first_time")){
				is_first_time = property_value;
			}else if(property_name.equals("is_registered")){
				is_registered = property_value;
			}else if(property_name.equals("is_one_signal_id_set")){
				is_one_signal_id_set = property_value;
			}else if(property_name.equals("show_adds")){
				AppResources.show_adds = property_value;
			}else if(property_name.equals("is_play_sound")){
				AppResources.is_play_sound = property_value;
			}else if(property_name.equals("is_rate_me_prompted")){
				is_rate_me_prompted = property_value;
			}else if(property_name.equals("is_world_map_clicked")){
				is_world_map_clicked = property_value;
			}else if(property_name.equals("is_prestige_site_help_shown")){
				is_prestige_site_help_shown = property_value;
			}else if(property_name.equals("is_prestige_main_screen_help_shown")){
				is_prestige_main_screen_help_shown = property_value;
			}else if(property_name.equals("is_referral_prompted")){
				is_referral_prompted = property_value;
			}else if(property_name.equals("is_pass_time_dialog_shown")){
				is_pass_time_dialog_shown = property_value;
			}else if(property_name.equals("is_out_of_actions_dialog_shown")){
				is_out_of_actions_dialog_shown = property_value;
			}else if(property_name.equals("is_concession_help_shown")){
				is_concession_help_shown = property_value;
			}else if(property_name.equals("is_investments_help_shown")){
				is_investments_help_shown = property_value;
			}else if(property_name.equals("is_refferal_help_shown")){
				is_refferal_help_shown = property_value;
			}else if(property_name.equals("is_have_ground_lines_concession")){
				is_have_ground_lines_concession = property_value;
			}else if(property_name.equals("is_have_commerce_concession")){
				is_have_commerce_concession = property_value;
			}else if(property_name.equals("is_have_lesure_concession")){
				is_have_lesure_concession = property_value;
			}else if(property_name.equals("is_have_air_transportaion_concession")){
				is_have_air_transportaion_concession = property_value;
			}else if(property_name.equals("is_have_sea_concession")){
				is_have_sea_concession = property_value;
			}else if(property_name.equals("is_have_real_estate_concession")){
				is_have_real_estate_concession = property_value;
			}else if(property_name.equals("is_have_war_concession")){
				is_have_war_concession = property_value;
			}else if(property_name.equals("is_have_space_concession")){
				is_have_space_concession = property_value;
			}else if(property_name.equals("is_have_robotics_concession")){
				is_have_robotics_concession = property_value;
			}else if(property_name.equals("is_have_nuclear_concession")){
				is_have_nuclear_concession = property_value;
			}else if(property_name.equals("is_have_advances_war_concession")){
				is_have_advances_war_concession= property_value;
			}else if(property_name.equals("investments_mining_company")){
				investments_mining_company= property_value;
			}else if(property_name.equals("investments_travlling_company")){
				investments_travlling_company= property_value;
			}else if(property_name.equals("investments_soccer_team")){
				investments_soccer_team= property_value;
			}else if(property_name.equals("investments_experiments_company")){
				investments_experiments_company= property_value;
			}else if(property_name.equals("investments_robots_center")){
				investments_robots_center= property_value;
			}else if(property_name.equals("investments_nuclear_facility")){
				investments_nuclear_facility= property_value;
			}else if(property_name.equals("investments_medical_center")){
				investments_medical_center= property_value;
			}else if(property_name.equals("investments_space_center")){
				investments_space_center= property_value;
			}else if(property_name.equals("is_bought_attack_dogs")){
				is_bought_attack_dogs= property_value;
			}else if(property_name.equals("is_bought_concept_hotel")){
				is_bought_concept_hotel= property_value;
			}else if(property_name.equals("is_bought_directories_airplane")){
				is_bought_directories_airplane= property_value;
			}else if(property_name.equals("is_bought_elite_soldiers")){
				is_bought_elite_soldiers= property_value;
			}else if(property_name.equals("is_bought_ferris_ship")){
				is_bought_ferris_ship= property_value;
			}else if(property_name.equals("is_bought_melee_robot")){
				is_bought_melee_robot= property_value;
			}else if(property_name.equals("is_bought_nuclear_bomb")){
				is_bought_nuclear_bomb= property_value;
			}else if(property_name.equals("is_bought_space_travelling_shuttle")){
				is_bought_space_travelling_shuttle= property_value;
			}else if(property_name.equals("is_bought_special_thives")){
				is_bought_special_thives= property_value;
			}else if(property_name.equals("is_bought_submarine")){
				is_bought_submarine= property_value;
			}else if(property_name.equals("is_bought_super_tank")){
				is_bought_super_tank= property_value;
			}else if(property_name.equals("is_eligible_to_stocks_market")){
				is_eligible_to_stocks_market= property_value;
			}else if(property_name.equals("can_enter_stock_market")){
				can_enter_stock_market= property_value;
			}else if(property_name.equals("is_issue_stocks_explenation_shown")){
				is_issue_stocks_explenation_shown= property_value;
			}
				
			
			// commit() writes synchronously on the calling thread and returns once the value is
			// stored.
			editor.commit();
		}//End set to shared prefrences boolean
		
		/**
		 * Same contract as the boolean setter, for the two coordinate fields only. Other names are
		 * persisted but update no static.
		 */
		public static void setValueToShredPrefrences(String property_name, double property_value){
			SharedPreferences.Editor editor = sharedPreferences.edit();
			// SharedPreferences has no double type, so the exact 64 bits are stored as a long.
			// Reading the value back needs getLong followed by Double.longBitsToDouble; getFloat
			// or a plain getLong would return a different number.
			editor.putLong( property_name, Double.doubleToRawLongBits(property_value));
			
			
			if(property_name.equals("company_latitude")){
				company_latitude = property_value;
			}else if(property_name.equals("company_longtitude")){
				company_longtitude= property_value;
			}
				
			// Commits synchronously, as in the boolean setter. The static field changes even if
			// the write to storage does not succeed.
			editor.commit();
		}//End set to shared prefrences double
		
}//End app resources
