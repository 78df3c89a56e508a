package com.michael.next_business_tycoon.classes;
import com.eclipsesource.json.JsonObject;

/**
 * Holds the player's state as public static fields shared by the whole app, plus lookup tables for
 * attack costs and for applying attack results.
 */
public class AppResources {

	/**
	 * This is a long, unlike the other counts. It is clamped at zero when money is stolen.
	 */
	public  static long money;

	// resources
	public  static int resource_salt,resource_iron,resource_aluminum ,
	resource_copper  ,resource_silver, resource_oil ,
	resource_gold ,resource_diamonds ,resource_gems ;

	// number of all type owning (psc)
	public  static int transportaion_train,transportaion_taxi,
	transportaion_bus,transportaion_passangers_airplane,
	transportaion_cargo_airolane,
	transportaion_passangers_ship ,
	transportaion_cargo_ship;


	// number of owned businesses of each type
	public  static int business_wall,business_clothes_shop
	,business_supermarket,business_coffehouse,business_pub,
	business_movie_theatre ,business_fast_food ,business_danceclub,
					business_restaurant;

	/**
	 * Lowered by business attacks only when is_have_real_estate_concession is set.
	 */
	public  static int business_living_building,business_office_building;

	/**
	 * Lowered by business attacks only when is_have_war_concession is set.
	 */
	public  static int business_tank,business_fighter_jet;

	/**
	 * Lowered by business attacks only when is_have_space_concession is set.
	 */
	public  static int business_espinoage_satellite,business_communication_satellite;

	/**
	 * Lowered by business attacks only when is_have_robotics_concession is set.
	 */
	public  static int business_robot_war,business_industry_robots;

	/**
	 * Lowered by business attacks only when is_have_nuclear_concession is set.
	 */
	public  static int business_balistic_missiles,business_smart_bombs;

	/**
	 * Lowered by business attacks only when is_have_advances_war_concession is set.
	 */
	public  static int business_KTZ9000,business_ZTZ9600;


	/**
	 * Returned as attack strength for types 0, 1, 2, 7, 8, 9 and 10.
	 */
	public  static int  elith_soldiers_level;
	/**
	 * Returned as attack strength for type 3 only.
	 */
	public  static int hackers_level;
	/**
	 * Returned as attack strength for type 6 only.
	 */
	public  static int special_thives_level;



	// number of guards of some security objext(type)
	public  static int SECURITY_TRANSPORTAION_GUARD, SECURITY_BUSINESS_GUARD, SECURITY_RESOURCES_GUARD;

	// number of cameras of some object(type)
	public  static int SECURITY_TRANSPORTAION_CAMERA, SECURITY_BUSINESS_CAMERA, SECURITY_RESOURCES_CAMERA;


	/**
	 * Attack results:
	 * 0 - Faliure
	 * 1 - Minor success
	 * 2 - Medium success
	 * 3 - Major success
	 * 4 - Enemy have gold armour defence
	 *
	 */


	/**
	 * @param result attack result from 0 to 4.
	 * @return result in text.
	 */

	public static String getDescByAttackResult(int result)
	{
		// Results outside 0 to 4 return an empty string, not an error.
		String desc="";
		switch (result) {
			case 0:
				desc = "faliure";
				break;
			case 1:
				desc = "Minor success";
				break;
			case 2:
				desc = "Medium success";
				break;
			case 3:
				desc = "Major success";
				break;
			case 4:
				desc = "Enemy have gold armour defence";
				break;
		}
		return desc;
	}

	/**
	 * Get param of attack type and return to client his attack value
	 * @param attack_type attack types are as follows:
	 *                    0-Transportation attack
	 *                    1 - Business attack
	 *                    2 Resource attack
	 *                    3- Espinoage
	 *                    4 - Special Soldiers
	 *                    5 Elite Soldiers
	 *                    6 -Special thives who steal money
	 *                    7 Stealing resources
	 *                    8- Stealing transportations
	 *                    9 - Destroy attack
	 *                    10 -Attack to security
	 * @return  value of attack
	 */
	public static int getAttackStrengthByAttackType(int attack_type)
	{
		// Types 4, 5, 11, 12 and any unknown type fall through with strength 0.
		int attack_value=0;
		switch (attack_type)
		{
			case 0:
			case 1:
			case 2:
				attack_value = elith_soldiers_level;
				break;
			case 3:
				attack_value = hackers_level;
				break;
			case 6:
				attack_value = special_thives_level;
				break;
			// Types 7 and 8 have no break, so they fall into the 9 and 10 branch and also use
			// elith_soldiers_level.
			case 7:
			case 8:

			case 9:
			case 10:
				attack_value = elith_soldiers_level;
				break;



		}
		return attack_value;
	}

	/**
	 * Get param of attack type and return to client his points
	 * @param attack_type   attack types are as follows:
	 *                     0-Transportation attack
	 *                     1 - Business attack
	 *                     2 Resource attack
	 *                     3- Espinoage
	 *                     4 - Special Soldiers
	 *                     5 Elite Soldiers
	 *                     6 -Special thives who steal money
	 *                     7 Stealing resources
	 *                     8- Stealing transportations
	 *                     9 - Destroy attack
	 *                     10 -Attack to security
	 *                     11 - Commit financial fraud
	 *                     12 - performing missile attack
	 * @return attack points needed for this attack
	 */
	public static int getAttackPointsByType(int attack_type)
	{
		// get attack points needed for this kind of attack
		int points_to_use = 0;
		// Every listed type costs at least 2 points, so a return of 0 means the type was not
		// recognised.
		switch (attack_type) {
			case 0:
				points_to_use = 3;
				break;

			case 1:
				points_to_use = 3;
				break;

			case 2:
				points_to_use = 3;
				break;
			case 3:
				points_to_use = 2;
				break;
			case 4:
				points_to_use = 2;
				break;
			case 5:
				points_to_use = 5;
				break;
			case 6:
				points_to_use = 20;
				break;
			case 7:
				points_to_use = 15;
				break;
			case 8:
				points_to_use = 15;
				break;
			case 9:
				points_to_use = 20;
				break;
			case 10:
				points_to_use = 10;
				break;
			case 11:
				points_to_use = 20;
				break;
			case 12:
				points_to_use = 20;
				break;
		}
		return points_to_use;
	}

	/**
	 * Get param of attack type and return to client his action points
	 * @param attack_type   attack types are as follows:
	 *                     0-Transportation attack
	 *                     1 - Business attack
	 *                     2 Resource attack
	 *                     3- Espinoage
	 *                     4 - Special Soldiers
	 *                     5 Elite Soldiers
	 *                     6 -Special thives who steal money
	 *                     7 Stealing resources
	 *                     8- Stealing transportations
	 *                     9 - Destroy attack
	 *                     10 -Attack to security
	 * @return action points needed to activate attack by type.
	 */
	public static int getActionsCostByAttackType(int attack_type)
	{

		// Types 0 to 5 cost 5 action points. Types 6 to 12 cost none, and so does an unknown type,
		// so 0 here does not separate free from unrecognised.
		int actions_to_use=0;
		switch (attack_type)
		{
			case 0:
				actions_to_use = 5;
				break;
			case 1:
				actions_to_use = 5;
				break;

			case 2:
				actions_to_use = 5;
				break;
			case 3:
				actions_to_use = 5;
				break;
			case 4:
				actions_to_use = 5;
				break;
			case 5:
				actions_to_use = 5;
				break;
			case 6:
				actions_to_use = 0;  // 0 action for invest in thieves
				break;
			case 7:
				actions_to_use = 0; // robbers dont use action points.
				break;
			case 8:
				actions_to_use = 0;
				break;
			case 9:
				actions_to_use = 0;
				break;
			case 10:
				actions_to_use = 0;
				break;
			case 11:
				actions_to_use = 0;
				break;
			case 12:
				actions_to_use = 0;
				break;
		}
		return actions_to_use;
	}


	/**
	 *
	 * @param  attack_type attack type id
	 * @return how many gold coins the attacker pays for this attack
	 */


	public static int getGoldCoinsCostByAttackType(int attack_type)
	{
		// Only types 6, 7, 8 and 10 cost gold coins, 2 each. Every other type, including 9, 11 and
		// 12, costs none.
		int gold_coins_to_use =0;
		switch (attack_type)
		{
			case 6 :
				gold_coins_to_use = 2;
				break;
			case 7 :
				gold_coins_to_use = 2;

				break;
			case 8 :
				gold_coins_to_use = 2;

				break;
			case 10 :
				gold_coins_to_use = 2;
				break;
		}
		return gold_coins_to_use;
	}


	/**
	 * Applies an attack outcome received as JSON and returns the text shown to the player, one "N
	 * Item destroyed" or "N Item Stolen" line per loss, each ending in a newline. Each new count
	 * is written through setValueToShredPrefrences, keyed by the field's own name. This method
	 * never assigns the static fields itself, so they keep their pre-attack values for the rest of
	 * the call.
	 */
	public static String updateAttackResults(JsonObject obj)
	{
		String attack_result_desc="";
		// Both keys must be present. With minimal-json, get returns null for a missing name, so
		// the asInt call then fails before any count changes.
		int attack_type = obj.get("attack_type").asInt();
		int attack_result = obj.get("attack_result").asInt();

		//Keep the results of the attack on which their effects on the items damaged
		if (attack_result != 0 && attack_result !=4) {
			// Only results 1 to 3 reach this switch. The type decides which group of counts is
			// lowered and which JSON keys are read.
			switch (attack_type) {
				case 0: // transportion attack
					//Get the number of transportation units damaged by the attack
					int taxi = obj.get("taxi").asInt();
					// All seven counts are read before any concession check. Every key, such as
					// "Bus" and "Train" with those capitals, must be present even for a fleet the
					// player has no concession for.
					int bus = obj.get("Bus").asInt();
					int train = obj.get("Train").asInt();
					int cargo_airplane = obj.get("cargo_airplane").asInt();
					int passangers_plane = obj.get("passangers_plane").asInt();
					int cargo_ship = obj.get("cargo_ship").asInt();
					int passangers_ship = obj.get("passangers_ship").asInt();
						attack_result_desc  = "";
					// Without the ground lines concession, taxi, bus and train losses in the JSON
					// are ignored: nothing is written and nothing is reported.
					if (is_have_ground_lines_concession) {
						if (taxi > 0) {
							//update taxi amount
							if ((transportaion_taxi - taxi) < 0)
							{
								// The subtraction is clamped at zero. For example, with 3 taxis
								// owned and 5 destroyed, 0 is written, yet the text still says "5
								// Taxi destroyed" because it reports the JSON count, not the
								// actual loss.
								setValueToShredPrefrences("transportaion_taxi", 0);
							}else
							{

								setValueToShredPrefrences("transportaion_taxi", (transportaion_taxi - taxi));
							}

							if (taxi > 0)
							{
								attack_result_desc += taxi+" Taxi destroyed"+"\n";
							}
						}
						// Counts of zero or below skip both the write and the text. A negative
						// number in the JSON never adds units.
						if (bus>0)
						{
							//update bus amount
							if ((transportaion_bus - bus) < 0)
							{
								setValueToShredPrefrences("transportaion_bus", 0);
							}	else
							{
								setValueToShredPrefrences("transportaion_bus", (transportaion_bus - bus));
							}

							if (bus > 0)
							{
								attack_result_desc += bus+" Bus destroyed"+"\n";
							}
						}
						if (train > 0)
						{
							//update train amount
							if ((transportaion_train - train)<0)
							{
								setValueToShredPrefrences("transportaion_train", 0);
							}	else
							{

								setValueToShredPrefrences("transportaion_train", (transportaion_train - train));
							}

							if (train > 0)
							{
								attack_result_desc += train+" Train destroyed"+"\n";
							}
						}
					}

					// Planes change only with the air transport concession. Passenger planes are
					// handled before cargo planes, which fixes the line order of the returned
					// text.
					if (is_have_air_transportaion_concession) {
						if (passangers_plane > 0)
						{
							//update pessagers_plane amount
							if ((transportaion_passangers_airplane - passangers_plane) < 0)
							{
								setValueToShredPrefrences("transportaion_passangers_airplane", 0);
							}	else
							{
								setValueToShredPrefrences("transportaion_passangers_airplane", (transportaion_passangers_airplane - passangers_plane));
							}

							if (passangers_plane>0)
							{
								attack_result_desc += passangers_plane+" Passengers plane destroyed"+"\n";
							}
						}

						if (cargo_airplane > 0)
						{
							//update cargo_airplane amount
							if ((transportaion_cargo_airolane - cargo_airplane) < 0)
							{
								setValueToShredPrefrences("transportaion_cargo_airolane", 0);
							}	else
							{
								setValueToShredPrefrences("transportaion_cargo_airolane", (transportaion_cargo_airolane - cargo_airplane));
							}

							if (cargo_airplane>0)
							{
								attack_result_desc += cargo_airplane+" Cargo plane destroyed"+"\n";
							}
						}
					}

					// Ships change only with the sea concession.
					if (is_have_sea_concession) {
						if (cargo_ship>0)
						{
							//update cargo ship amount
							if ((transportaion_cargo_ship-cargo_ship) < 0)
							{
								setValueToShredPrefrences("transportaion_cargo_ship", 0);
							}	else
							{
								setValueToShredPrefrences("transportaion_cargo_ship", (transportaion_cargo_ship - cargo_ship));
							}

							if (cargo_ship>0)
							{
								attack_result_desc+=cargo_ship+" Cargo ship destroyed"+"\n";
							}
						}
						if (passangers_ship>0)
						{
							//update passnger ship amount
							if ((transportaion_passangers_ship-passangers_ship) < 0)
							{
								setValueToShredPrefrences("transportaion_passangers_ship", 0);
							}	else
							{
								setValueToShredPrefrences("transportaion_passangers_ship", (transportaion_passangers_ship - passangers_ship));
							}

							if (passangers_ship>0)
							{
								attack_result_desc+=passangers_ship+" Passengers ship destroyed"+"\n";
							}
						}

					}


					// Unlike the other groups, this case has no fallback message. A success that
					// removes nothing returns an empty string.
					break;


				// Business attacks cover every owned asset group, military and space included.
				// Each group is gated by its own concession flag.
				case 1:
					//Get the number of business damaged by attack
					int mall = obj.get("mall").asInt();
					int clothes_shop = obj.get("clothes_shop").asInt();
					int supermarket = obj.get("supermarket").asInt();
					int coffe_shop = obj.get("coffe_shop").asInt();
					int pub = obj.get("pub").asInt();
					int movie_theater = obj.get("movie_theater").asInt();
					int fast_food = obj.get("fast_food").asInt();
					int dance_club = obj.get("dance_club").asInt();
					int restaurant = obj.get("restaurant").asInt();
					int living_building = obj.get("living_building").asInt();
					int office_building = obj.get("office_building").asInt();
					int tank= obj.get("tank").asInt();
					int fighter_plane = obj.get("fighter_plane").asInt();
					int espionage_satellite = obj.get("espionage_satellite").asInt();
					int communication_satellite = obj.get("communication_satellite").asInt();
					int defence_robot = obj.get("defence_robot").asInt();
					int smart_bombs = obj.get("smart_bombs").asInt();
					int balistic_missiles=obj.get("balistic_missiles").asInt();
					int Industrial_Bots= obj.get("Industrial_Bots").asInt();
					int KTZ9000= obj.get("KTZ9000").asInt();
					int ZTZ9600= obj.get("ZTZ9600").asInt();


					attack_result_desc  = "";

					// The commerce concession covers the mall, clothes shop, supermarket and fast
					// food counts. The coffee shop falls under the leisure concession instead.
					if (is_have_commerce_concession) {

						if (mall>0)
						{
							//update mall amount
							if ((business_wall-mall) < 0)
							{
								setValueToShredPrefrences("business_wall", 0);
							}	else
							{
								setValueToShredPrefrences("business_wall", (business_wall - mall));
							}
							//add desc
							if (mall>0)
							{
								attack_result_desc+=mall+" Mall destroyed"+"\n";
							}
						}
						if (clothes_shop>0)
						{
							//update clothes shop amount
							if ((business_clothes_shop-clothes_shop)<0){
								setValueToShredPrefrences("business_clothes_shop", 0);
							}	else
							{
								setValueToShredPrefrences("business_clothes_shop", (business_clothes_shop - clothes_shop));
							}
							//add desc
							if (clothes_shop>0)
							{
								attack_result_desc+=clothes_shop+" Clothes shop destroyed"+"\n";
							}
						}
						if (supermarket>0)
						{
							//update supermarket amount
							if ((business_supermarket-supermarket)<0){
								setValueToShredPrefrences("business_supermarket", 0);
							}	else
							{
								setValueToShredPrefrences("business_supermarket", (business_supermarket - supermarket));
							}
							//add desc
							if (supermarket>0)
							{
								attack_result_desc+=supermarket+" Supermarket destroyed"+"\n";
							}
						}
						if (fast_food>0)
						{
							//update fast Food amount
							if ((business_fast_food-fast_food)<0){
								setValueToShredPrefrences("business_fast_food", 0);
							}	else
							{
								setValueToShredPrefrences("business_fast_food", (business_fast_food - fast_food));
							}
							//add desc
							if (fast_food>0)
							{
								attack_result_desc+=fast_food+" Fast food destroyed"+"\n";
							}
						}

					}
					if (is_have_lesure_concession) {
						if (pub>0)
						{
							//update public house amount
							if ((business_pub-pub)<0){
								setValueToShredPrefrences("business_pub", 0);
							}	else
							{
								setValueToShredPrefrences("business_pub", (business_pub - pub));
							}
							//add desc
							if (pub>0)
							{
								attack_result_desc+=pub+" Pub destroyed"+"\n";
							}

						}
						if (dance_club>0)
						{
							//update danceclub amount
							if ((business_danceclub-dance_club)<0){
								setValueToShredPrefrences("business_danceclub", 0);
							}	else
							{
								setValueToShredPrefrences("business_danceclub", (business_danceclub - dance_club));
							}
							//add desc
							if (dance_club>0)
							{
								attack_result_desc+=dance_club+" Dance club destroyed"+"\n";
							}
						}
						if (coffe_shop>0)
						{
							//update coffe house amount
							if ((business_coffehouse-coffe_shop)<0){
								setValueToShredPrefrences("business_coffehouse", 0);
							}	else
							{
								setValueToShredPrefrences("business_coffehouse", (business_coffehouse - coffe_shop));
							}
							//add desc
							if (coffe_shop>0)
							{
								attack_result_desc+=coffe_shop+" Coffe house destroyed"+"\n";
							}
						}
						if (restaurant>0)
						{
							//update restaurant amount
							if ((business_restaurant-restaurant)<0){
								setValueToShredPrefrences("business_restaurant", 0);
							}	else
							{
								setValueToShredPrefrences("business_restaurant", (business_restaurant - restaurant));
							}
							//add desc
							if (restaurant>0)
							{
								attack_result_desc+=restaurant+" Restarant destroyed"+"\n";
							}
						}
						if (movie_theater>0)
						{
							//update movie theatre amount
							if ((business_movie_theatre-movie_theater)<0){
								setValueToShredPrefrences("business_movie_theatre", 0);
							}	else
							{
								setValueToShredPrefrences("business_movie_theatre", (business_movie_theatre - movie_theater));
							}
							//add desc
							if (movie_theater>0)
							{
								attack_result_desc+=movie_theater+" Movie theatre destroyed"+"\n";
							}
						}
					}

					// Real estate covers living and office buildings.
					if (is_have_real_estate_concession) {

						if (living_building>0)
						{
							//update living building amount
							if ((business_living_building-living_building)<0){
								setValueToShredPrefrences("business_living_building", 0);
							}	else
							{
								setValueToShredPrefrences("business_living_building", (business_living_building - living_building));
							}
							//add desc
							if (living_building>0)
							{
								attack_result_desc+=living_building+" Living building Destroyed"+"\n";
							}
						}
						if (office_building>0)
						{
							//update office building amount
							if ((business_office_building-office_building)<0){
								setValueToShredPrefrences("business_office_building", 0);
							}	else
							{
								setValueToShredPrefrences("business_office_building", (business_office_building - office_building));
							}
							//add desc
							if (office_building>0)
							{
								attack_result_desc+=office_building+" Office building Destroyed"+"\n";
							}
						}

					}

					// The war concession gates tanks and fighter jets.
					if (is_have_war_concession) {

						if (tank>0)
						{
							//update tank amount
							if ((business_tank-tank)<0){
								setValueToShredPrefrences("business_tank", 0);
							}	else
							{
								setValueToShredPrefrences("business_tank", (business_tank - tank));
							}
							//add desc
							if (tank>0)
							{
								attack_result_desc+=tank+" Tank Destroyed"+"\n";
							}
						}
						if (fighter_plane>0)
						{
							//update jet  plane amount
							if ((business_fighter_jet-fighter_plane)<0){
								setValueToShredPrefrences("business_fighter_jet", 0);
							}	else
							{
								setValueToShredPrefrences("business_fighter_jet", (business_fighter_jet - fighter_plane));
							}
							//add desc
							if (fighter_plane>0)
							{
								attack_result_desc+=fighter_plane+" Fighter jet Destroyed"+"\n";
							}
						}

					}

					if (is_have_space_concession) {


						if (espionage_satellite>0)
						{
							//update espionage satellite amount
							if ((business_espinoage_satellite-espionage_satellite)<0){
								setValueToShredPrefrences("business_espinoage_satellite", 0);
							}	else
							{
								setValueToShredPrefrences("business_espinoage_satellite", (business_espinoage_satellite - espionage_satellite));
							}
							//add desc
							if (espionage_satellite>0)
							{
								attack_result_desc+=espionage_satellite+" Espionage satellite Destroyed"+"\n";
							}
						}
						if (communication_satellite>0)
						{
							//update communication satellite amount
							if ((business_communication_satellite-communication_satellite)<0){
								setValueToShredPrefrences("business_communication_satellite", 0);
							}	else
							{
								setValueToShredPrefrences("business_communication_satellite", (business_communication_satellite - communication_satellite));
							}
							//add desc
							if (communication_satellite>0)
							{
								attack_result_desc+=communication_satellite+" Communication satellite Destroyed"+"\n";
							}
						}

					}

					// The "defence_robot" key lowers business_robot_war, and "Industrial_Bots"
					// lowers business_industry_robots.
					if (is_have_robotics_concession) {


						if (defence_robot>0)
						{
							//update war robot amount
							if ((business_robot_war-defence_robot)<0){
								setValueToShredPrefrences("business_robot_war", 0);
							}	else
							{
								setValueToShredPrefrences("business_robot_war", (business_robot_war - defence_robot));
							}
							//add desc
							if (defence_robot>0)
							{
								attack_result_desc+=defence_robot+" War robot Destroyed"+"\n";
							}
						}
						if (Industrial_Bots>0)
						{
							//update industry robots amount
							if ((business_industry_robots-Industrial_Bots)<0){
								setValueToShredPrefrences("business_industry_robots", 0);
							}	else
							{
								setValueToShredPrefrences("business_industry_robots", (business_industry_robots - Industrial_Bots));
							}
							//add desc
							if (Industrial_Bots>0)
							{
								attack_result_desc+=Industrial_Bots+" Industry robot Destroyed"+"\n";
							}
						}

					}

					// The nuclear concession gates ballistic missiles and smart bombs.
					if (is_have_nuclear_concession) {


						if (balistic_missiles>0)
						{
							//update balistic missiles amount
							if ((business_balistic_missiles-balistic_missiles)<0){
								setValueToShredPrefrences("business_balistic_missiles", 0);
							}	else
							{
								setValueToShredPrefrences("business_balistic_missiles", (business_balistic_missiles - balistic_missiles));
							}
							//add desc
							if (balistic_missiles>0)
							{
								attack_result_desc+=balistic_missiles+" Balistic missles Destroyed"+"\n";
							}
						}

						if (smart_bombs>0)
						{
							//update smart bombs amount
							if ((business_smart_bombs-smart_bombs)<0){
								setValueToShredPrefrences("business_smart_bombs", 0);
							}	else
							{
								setValueToShredPrefrences("business_smart_bombs", (business_smart_bombs - smart_bombs));
							}
							//add desc
							if (smart_bombs>0)
							{
								attack_result_desc+=smart_bombs+" Smart bombs Destroyed"+"\n";
							}
						}
					}

					// KTZ9000 and ZTZ9600 are gated by is_have_advances_war_concession.
					if (is_have_advances_war_concession) {
						if (KTZ9000>0)
						{
							//update KTZ9000 amount
							if ((business_KTZ9000-KTZ9000)<0){
								setValueToShredPrefrences("business_KTZ9000", 0);
							}	else
							{
								setValueToShredPrefrences("business_KTZ9000", (business_KTZ9000 - KTZ9000));
							}
							//add desc
							if (KTZ9000>0)
							{
								attack_result_desc+=KTZ9000+" KTZ9000 Destroyed"+"\n";
							}
						}

						if (ZTZ9600>0)
						{
							//update ZTZ9600 amount
							if ((business_ZTZ9600-ZTZ9600)<0){
								setValueToShredPrefrences("business_ZTZ9600", 0);
							}	else
							{
								setValueToShredPrefrences("business_ZTZ9600", (business_ZTZ9600 - ZTZ9600));
							}
							//add desc
							if (ZTZ9600>0)
							{
								attack_result_desc+=ZTZ9600+" ZTZ9600 Destroyed"+"\n";
							}
						}
					}
					// This is reached when no owned category lost anything, including when the
					// JSON names losses only in categories without a concession.
					if(attack_result_desc.isEmpty())
					{
						attack_result_desc = "No business destroyed!";
					}

					break;
				// Resource losses have no concession gate. Every positive count in the JSON is
				// applied.
				case 2:
					//inventory for resources
					int salt = obj.get("salt").asInt();
					int iron = obj.get("iron").asInt();
					int aluminum = obj.get("aluminum").asInt();
					int copper = obj.get("copper").asInt();
					int silver = obj.get("silver").asInt();
					int oil = obj.get("oil").asInt();
					int gold = obj.get("gold").asInt();
					int diamonds = obj.get("diamonds").asInt();
					int gems = obj.get("gems").asInt();

					attack_result_desc = "";

					// The same zero clamp applies here. With 10 salt owned and 4 destroyed, 6 is
					// written.
					if (salt>0)
					{


						//update salt amount
						if ((resource_salt-salt)<0){
							setValueToShredPrefrences("resource_salt", 0);
						}	else
						{
							setValueToShredPrefrences("resource_salt", (resource_salt - salt));
						}
						//add desc
						if (salt>0)
						{
							attack_result_desc+=salt+" Salt Destroyed"+"\n";
						}

					}
					if (iron>0)
					{
						//update iron amount
						if ((resource_iron-iron)<0){
							setValueToShredPrefrences("resource_iron", 0);
						}	else
						{
							setValueToShredPrefrences("resource_iron", (resource_iron - iron));
						}
						//add desc
						if (iron>0)
						{
							attack_result_desc+=iron+" Iron Destroyed"+"\n";
						}

					}
					if (aluminum>0)
					{
						//update aluminum amount
						if ((resource_aluminum-aluminum)<0){
							setValueToShredPrefrences("resource_aluminum", 0);
						}	else
						{
							setValueToShredPrefrences("resource_aluminum", (resource_aluminum - aluminum));
						}
						//add desc
						if (aluminum>0)
						{
							attack_result_desc+=aluminum+" Aluminum Destroyed"+"\n";
						}

					}
					if (copper>0)
					{
						//update copper amount
						if ((resource_copper-copper)<0){
							setValueToShredPrefrences("resource_copper", 0);
						}	else
						{
							setValueToShredPrefrences("resource_copper", (resource_copper - copper));
						}
						//add desc
						if (copper>0)
						{
							attack_result_desc+=copper+" Copper Destroyed"+"\n";
						}

					}
					if (silver>0)
					{
						//update silver amount
						if ((resource_silver-silver)<0){
							setValueToShredPrefrences("resource_silver", 0);
						}	else
						{
							setValueToShredPrefrences("resource_silver", (resource_silver - silver));
						}
						//add desc
						if (silver>0)
						{
							attack_result_desc+=silver+" Silver Destroyed"+"\n";
						}

					}
					if (oil>0)
					{
						//update oil amount
						if ((resource_oil-oil)<0){
							setValueToShredPrefrences("resource_oil", 0);
						}	else
						{
							setValueToShredPrefrences("resource_oil", (resource_oil - oil));
						}
						//add desc
						if (oil>0)
						{
							attack_result_desc+=oil+" Oil Destroyed"+"\n";
						}

					}
					if (gold>0)
					{
						//update gold amount
						if ((resource_gold-gold)<0){
							setValueToShredPrefrences("resource_gold", 0);
						}	else
						{
							setValueToShredPrefrences("resource_gold", (resource_gold - gold));
						}
						//add desc
						if (gold>0)
						{
							attack_result_desc+=gold+" Gold Destroyed"+"\n";
						}

					}
					if (diamonds>0)
					{
						//update diamonds amount
						if ((resource_diamonds-diamonds)<0){
							setValueToShredPrefrences("resource_diamonds", 0);
						}	else
						{
							setValueToShredPrefrences("resource_diamonds", (resource_diamonds - diamonds));
						}
						//add desc
						if (diamonds>0)
						{
							attack_result_desc+=diamonds+" Diamonds Destroyed"+"\n";
						}

					}
					if (gems>0)
					{
						//update gems amount
						if ((resource_gems-gems)<0){
							setValueToShredPrefrences("resource_gems", 0);
						}	else  {
							setValueToShredPrefrences("resource_gems", (resource_gems - gems));
						}
						//add desc
						if (gems>0)
						{
							attack_result_desc+=gems+" Gems Destroyed"+"\n";
						}

					}
					if (attack_result_desc.isEmpty())
					{
						attack_result_desc = "No resources destroyed!";
					}

				break;
				// Espionage and special soldier results change nothing here and return an empty
				// string, not a message.
				case 3:
					attack_result_desc  = "";
					break;
				case 4:
					attack_result_desc = "";
					break;
				// Stealing money reads a long, matching the type of the money field.
				case 6: // steal money attack
					long money_stolen = obj.get("money_stolen").asLong();

					//subtract the stolen money
					if ((money-money_stolen)<0)
					{
						// The 0L literal keeps the argument a long, the same as in the else
						// branch.
						setValueToShredPrefrences("money", 0L);
					}	else
					{
						// For example, with money at 1000 and 1500 stolen, 0 is written, but the
						// text reports all 1500 as stolen.
						setValueToShredPrefrences("money", (money - money_stolen));
					}
					//add desc
					attack_result_desc = money_stolen+ " stolen from our account!!!";
					break;
				// The resource variables used here are the ones declared in case 2. A switch block
				// is a single scope in Java, so moving or renaming those declarations breaks this
				// case. They are reassigned from the JSON before any use.
				case 7:
					//inventory for resources
						salt = obj.get("salt").asInt();
					iron = obj.get("iron").asInt();
					aluminum = obj.get("aluminum").asInt();
					copper = obj.get("copper").asInt();
					silver = obj.get("silver").asInt();
					oil = obj.get("oil").asInt();
					gold = obj.get("gold").asInt();
					diamonds = obj.get("diamonds").asInt();
					gems = obj.get("gems").asInt();

					// This mirrors case 2: there is no concession gate and the same zero clamp
					// applies, but the text says "Stolen".
					attack_result_desc = "";

					if (salt>0)
					{
						//update salt amount
						if ((resource_salt-salt)<0){
							setValueToShredPrefrences("resource_salt", 0);
						}	else
						{
							setValueToShredPrefrences("resource_salt", (resource_salt - salt));
						}
						//add desc
						if (salt>0)
						{
							attack_result_desc+=salt+" Salt Stolen"+"\n";
						}

					}
					if (iron>0)
					{
						//update iron amount
						if ((resource_iron-iron)<0){
							setValueToShredPrefrences("resource_iron", 0);
						}	else
						{
							setValueToShredPrefrences("resource_iron", (resource_iron - iron));
						}
						//add desc
						if (iron>0)
						{
							attack_result_desc+=iron+" Iron Stolen"+"\n";
						}

					}
					if (aluminum>0)
					{
						//update aluminum amount
						if ((resource_aluminum-aluminum)<0){
							setValueToShredPrefrences("resource_aluminum", 0);
						}	else
						{
							setValueToShredPrefrences("resource_aluminum", (resource_aluminum - aluminum));
						}
						//add desc
						if (aluminum>0)
						{
							attack_result_desc+=aluminum+" Aluminum Stolen"+"\n";
						}

					}
					if (copper>0)
					{
						//update copper amount
						if ((resource_copper-copper)<0){
							setValueToShredPrefrences("resource_copper", 0);
						}	else
						{
							setValueToShredPrefrences("resource_copper", (resource_copper - copper));
						}
						//add desc
						if (copper>0)
						{
							attack_result_desc+=copper+" Copper Stolen"+"\n";
						}

					}
					if (silver>0)
					{
						//update silver amount
						if ((resource_silver-silver)<0){
							setValueToShredPrefrences("resource_silver", 0);
						}	else
						{
							setValueToShredPrefrences("resource_silver", (resource_silver - silver));
						}
						//add desc
						if (silver>0)
						{
							attack_result_desc+=silver+" Silver Stolen"+"\n";
						}

					}
					if (oil>0)
					{
						//update oil amount
						if ((resource_oil-oil)<0){
							setValueToShredPrefrences("resource_oil", 0);
						}	else
						{
							setValueToShredPrefrences("resource_oil", (resource_oil - oil));
						}
						//add desc
						if (oil>0)
						{
							attack_result_desc+=oil+" Oil Stolen"+"\n";
						}

					}
					if (gold>0)
					{
						//update gold amount
						if ((resource_gold-gold)<0){
							setValueToShredPrefrences("resource_gold", 0);
						}	else
						{
							setValueToShredPrefrences("resource_gold", (resource_gold - gold));
						}
						//add desc
						if (gold>0)
						{
							attack_result_desc+=gold+" Gold Stolen"+"\n";
						}

					}
					if (diamonds>0)
					{
						//update diamonds amount
						if ((resource_diamonds-diamonds)<0){
							setValueToShredPrefrences("resource_diamonds", 0);
						}	else
						{
							setValueToShredPrefrences("resource_diamonds", (resource_diamonds - diamonds));
						}
						//add desc
						if (diamonds>0)
						{
							attack_result_desc+=diamonds+" Diamonds Stolen"+"\n";
						}

					}
					if (gems>0)
					{
						//update gems amount
						if ((resource_gems-gems)<0){
							setValueToShredPrefrences("resource_gems", 0);
						}	else  {
							setValueToShredPrefrences("resource_gems", (resource_gems - gems));
						}
						//add desc
						if (gems>0)
						{
							attack_result_desc+=gems+" Gems Stolen"+"\n";
						}

					}

					if (attack_result_desc.isEmpty() )
					{
						attack_result_desc = "No resources stolen!";
					}

					break;
				// Transport theft is gated by the same three concessions as case 0.
				case 8:

					int stolen_taxi = obj.get("stolen_taxi").asInt();
					int stolen_bus = obj.get("stolen_Bus").asInt();
					// Except for taxi and bus, the keys carry a "stolen_taxi_" prefix. They must
					// match these strings exactly, or the read fails.
					int stolen_Train = obj.get("stolen_taxi_Train").asInt();
					int stolen_cargo_airplane = obj.get("stolen_taxi_cargo_airplane").asInt();
					int stolen_passangers_plane = obj.get("stolen_taxi_passangers_plane").asInt();
					int stolen_cargo_ship = obj.get("stolen_taxi_cargo_ship").asInt();
					int stolen_passangers_ship = obj.get("stolen_taxi_passangers_ship").asInt();
					 attack_result_desc = "";


					// Losses for vehicle types the player cannot own under a missing concession
					// are ignored here too.
					if (is_have_ground_lines_concession) {
						if (stolen_taxi > 0) {
							//update taxi
							if ((transportaion_taxi - stolen_taxi) < 0)
							{
								setValueToShredPrefrences("transportaion_taxi", 0);
							}	else
							{
								setValueToShredPrefrences("transportaion_taxi", (transportaion_taxi - stolen_taxi));
							}
							//add desc
							if (stolen_taxi>0)
							{
								attack_result_desc+=stolen_taxi+" taxi Stolen"+"\n";
							}

						}
						if (stolen_bus>0)
						{
							//update bus
							if ((transportaion_bus-stolen_bus)<0)
							{
								setValueToShredPrefrences("transportaion_bus", 0);
							}	else
							{
								setValueToShredPrefrences("transportaion_bus", (transportaion_bus - stolen_bus));
							}
							//add desc
							if (stolen_bus>0)
							{
								attack_result_desc+=stolen_bus+" Bus Stolen"+"\n";
							}

						}
						if (stolen_Train> 0)
						{
							//update train
							if ((transportaion_train-stolen_Train)<0)
							{
								setValueToShredPrefrences("transportaion_train", 0);

							}	else
							{
								setValueToShredPrefrences("transportaion_train", (transportaion_train - stolen_Train));
							}

							//add desc
							if (stolen_Train>0)
							{
								attack_result_desc+=stolen_Train+" Train Stolen"+"\n";
							}

						}

					}

					if (is_have_air_transportaion_concession) {
						if (stolen_passangers_plane>0)
						{
							//update passangers plane
							if ((transportaion_passangers_airplane-stolen_passangers_plane)<0)
							{
								setValueToShredPrefrences("transportaion_passangers_airplane", 0);
							}	else
							{
								setValueToShredPrefrences("transportaion_passangers_airplane", (transportaion_passangers_airplane - stolen_passangers_plane));
							}

							//add desc
							if (stolen_passangers_plane>0)
							{
								attack_result_desc+=stolen_passangers_plane+" Passangers airplane Stolen"+"\n";
							}

						}
						if (stolen_cargo_airplane>0)
						{
							//update cargo plane
							if ((transportaion_cargo_airolane-stolen_cargo_airplane)<0)
							{
								setValueToShredPrefrences("transportaion_cargo_airolane", 0);
							}	else  {
								setValueToShredPrefrences("transportaion_cargo_airolane", (transportaion_cargo_airolane - stolen_cargo_airplane));
							}


							//add desc
							if (stolen_cargo_airplane>0)
							{
								attack_result_desc+=stolen_cargo_airplane+" Cargo airplane Stolen"+"\n";
							}

						}
					}

					if (is_have_sea_concession) {
						if (stolen_cargo_ship>0)
						{
							//update cargo ship
							if ((transportaion_cargo_ship-stolen_cargo_ship)<0)
							{
								setValueToShredPrefrences("transportaion_cargo_ship", 0);

							}	else
							{
								setValueToShredPrefrences("transportaion_cargo_ship", (transportaion_cargo_ship - stolen_cargo_ship));
							}

							//add desc
							if (stolen_cargo_ship>0)
							{
								attack_result_desc+=stolen_cargo_ship+" Cargo ship Stolen"+"\n";
							}

						}
						if (stolen_passangers_ship>0)
						{
							//update passangers ship
							if ((transportaion_passangers_ship-stolen_passangers_ship)<0)
							{
								setValueToShredPrefrences("transportaion_passangers_ship", 0);
							}	else
							{
								setValueToShredPrefrences("transportaion_passangers_ship", (transportaion_passangers_ship - stolen_passangers_ship));
							}

							//add desc
							if (stolen_passangers_ship>0)
							{
								attack_result_desc+=stolen_passangers_ship+" Passangers ship Stolen"+"\n";
							}

						}

					}

					if (attack_result_desc.isEmpty())
					{
						attack_result_desc = "No transportaion stolen!";
					}
					break;


				// Security losses have no concession gate. The keys are spelled
				// "guards_tranportaion" and "camera_transportaion" and must match exactly.
				case 10:

					int guards_tranportaion = obj.get("guards_tranportaion").asInt();
					int guards_business = obj.get("guards_business").asInt();
					int guards_resources = obj.get("guards_resources").asInt();
					int camera_business = obj.get("camera_business").asInt();
					int camera_transportaion = obj.get("camera_transportaion").asInt();
					int camera_resources = obj.get("camera_resources").asInt();
					attack_result_desc = "";

					// Guards and cameras are clamped at zero the same way as other counts. The
					// text reports the JSON count.
					if (guards_tranportaion> 0)
					{
						//update guards trnasportaion
						if ((SECURITY_TRANSPORTAION_GUARD - guards_tranportaion) < 0)
						{
							setValueToShredPrefrences("SECURITY_TRANSPORTAION_GUARD", 0);
						}	else
						{
							setValueToShredPrefrences("SECURITY_TRANSPORTAION_GUARD", (SECURITY_TRANSPORTAION_GUARD - guards_tranportaion));
						}

						//add desc
						if (guards_tranportaion>0)
						{
							attack_result_desc+=guards_tranportaion+" Transportation guards destroyed"+"\n";
						}

					}
					if (guards_business>0)
					{
						//update guards business
						if ((SECURITY_BUSINESS_GUARD-guards_business)<0)
						{
							setValueToShredPrefrences("SECURITY_BUSINESS_GUARD", 0);
						}	else {
							setValueToShredPrefrences("SECURITY_BUSINESS_GUARD", (SECURITY_BUSINESS_GUARD - guards_business));
						}

						//add desc
						if (guards_business>0)
						{
							attack_result_desc+=guards_business+ " Business guards destroyed"+"\n";
						}

					}
					if (guards_resources>0)
					{
						//update guards resources
						if ((SECURITY_RESOURCES_GUARD - guards_resources) < 0)
						{
							setValueToShredPrefrences("SECURITY_RESOURCES_GUARD", 0);
						}	else
						{
							setValueToShredPrefrences("SECURITY_RESOURCES_GUARD", (SECURITY_RESOURCES_GUARD - guards_resources));
						}

						//add desc
						if (guards_resources>0)
						{
							attack_result_desc+=guards_resources+ " Resources guards destroyed"+"\n";
						}

					}
					if (camera_business>0)
					{
						//update camera business
						if ((SECURITY_BUSINESS_CAMERA - camera_business) < 0)
						{
							setValueToShredPrefrences("SECURITY_BUSINESS_CAMERA", 0);

						}	else
						{
							setValueToShredPrefrences("SECURITY_BUSINESS_CAMERA", (SECURITY_BUSINESS_CAMERA - camera_business));
						}

						//add desc
						if (camera_business>0)
						{
							attack_result_desc+=camera_business+ " Business camera destroyed"+"\n";
						}
					}
					if (camera_transportaion>0)
					{
						//update camera transportaion
						if ((SECURITY_TRANSPORTAION_CAMERA - camera_transportaion) < 0)
						{
							setValueToShredPrefrences("SECURITY_TRANSPORTAION_CAMERA", 0);
						}	else
						{
							setValueToShredPrefrences("SECURITY_TRANSPORTAION_CAMERA", (SECURITY_TRANSPORTAION_CAMERA - camera_transportaion));
						}

						//add desc
						if (camera_transportaion>0)
						{
							attack_result_desc+=camera_transportaion+" Transportaion camera destroyed"+"\n";
						}
					}
					if (camera_resources>0)
					{
						//update camera resources
						if ((SECURITY_RESOURCES_CAMERA-camera_resources) < 0)
						{
							setValueToShredPrefrences("SECURITY_RESOURCES_CAMERA", 0);
						}	else
						{
							setValueToShredPrefrences("SECURITY_RESOURCES_CAMERA", (SECURITY_RESOURCES_CAMERA - camera_resources));
						}
					//add desc

							if (camera_resources>0)
							{
								attack_result_desc+=camera_resources+" Resources camera destroyed"+"\n";
							}
					}
// This is reached when all six guard and camera counts are zero or negative.
if (attack_result_desc.isEmpty())
{
	attack_result_desc = "No security destroyed!";
}

					break;

				// Types 5, 9, 11 and 12, and any unknown type, change nothing and return "no
				// content" even on a success.
				default:
					attack_result_desc = "no content";
					break;
			}

		}

		else
			{
			 // Results 0 and 4 both land here. A gold armour defence is reported as "Attack
			 // failed!" and leaves every count unchanged.
			 attack_result_desc =  "Attack failed!";
			}

		return attack_result_desc;
		}

	// owned concessions
	public static boolean is_have_ground_lines_concession;
	/**
	 * These flags decide which transport and business categories updateAttackResults may lower. A
	 * false flag leaves those counts untouched even when the JSON reports losses.
	 */
	public static boolean is_have_air_transportaion_concession;
	public static boolean is_have_sea_concession;
	public static boolean is_have_commerce_concession;
	public static boolean is_have_lesure_concession;
	public static boolean is_have_real_estate_concession;
	public static boolean is_have_war_concession;
	public static boolean is_have_space_concession;
	public static boolean is_have_robotics_concession;
	public static boolean is_have_nuclear_concession;
	public static boolean is_have_advances_war_concession;
}
