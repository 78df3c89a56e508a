package com.michael.next_business_tycoon.classes;
import android.content.SharedPreferences;
import java.util.ArrayList;

/**
 * Holds all game state as static fields shared across the app: owned counts, prices, tax and
 * income per business, resource prices, and concession and premium flags. The list builders below
 * rebuild their lists from these fields, so a field changed elsewhere only shows up in a list
 * after the matching fill method runs again.
 */
public class AppResources{
	
	/**
	 * Each business uses four fields. The bare name is the owned amount, as returned by
	 * getAmountByBusinessName. The _price, _tax and _income fields are passed unchanged into the
	 * matching BusinessItem, except that _income may first be raised by the concession trend in
	 * fillBusiness.
	 */
	public static int business_KTZ9000;
	public static int business_KTZ9000_price;
	public static int business_KTZ9000_tax;
	
	public static int business_KTZ9000_income;
	public static int business_ZTZ9600;
	public static int business_ZTZ9600_price;
	public static int business_ZTZ9600_tax;
	public static int business_ZTZ9600_income;
	public static int business_espinoage_satellite;
	public static int business_espinoage_satellite_price;
	public static int business_espinoage_satellite_tax;
	public static int business_espinoage_satellite_income;
	public static int business_communication_satellite;
	public static int business_communication_satellite_price;
	public static int business_communication_satellite_tax;
	public static int business_communication_satellite_income;
	public static int business_industry_robots;
	public static int business_industry_robots_price;
	public static int business_industry_robots_tax;
	public static int business_industry_robots_income;
	public static int business_robot_war;
	public static int business_robot_war_price;
	public static int business_robot_war_tax;
	public static int business_robot_war_income;
	public static int business_balistic_missiles;
	public static int business_balistic_missiles_price;
	public static int business_balistic_missiles_tax;
	public static int business_balistic_missiles_income;
	public static int business_smart_bombs;
	public static int business_smart_bombs_price;
	public static int business_smart_bombs_tax;
	public static int business_smart_bombs_income;
	public static int business_tank;
	public static int business_tank_price;
	public static int business_tank_tax;
	public static int business_tank_income;
	public static int business_fighter_jet;
	public static int business_fighter_jet_price;
	public static int business_fighter_jet_tax;
	public static int business_fighter_jet_income;
	
	public static int business_wall;
	public static int business_wall_price;
	public static int business_wall_tax;
	public static int business_wall_income;
	public static int business_clothes_shop;
	public static int business_clothes_shop_price;
	public static int business_clothes_shop_tax;
	public static int business_clothes_shop_income;
	public static int business_fast_food;
	public static int business_fast_food_price;
	public static int business_fast_food_tax;
	public static int business_fast_food_income;
	public static int business_supermarket;
	public static int business_supermarket_price;
	public static int business_supermarket_tax;
	public static int business_supermarket_income;
	public static int business_pub;
	public static int business_pub_price;
	public static int business_pub_tax;
	public static int business_pub_income;
	public static int business_danceclub;
	public static int business_danceclub_price;
	public static int business_danceclub_tax;
	public static int business_danceclub_income;
	public static int business_coffehouse;
	public static int business_coffehouse_price;
	public static int business_coffehouse_tax;
	public static int business_coffehouse_income;
	public static int business_restaurant;
	public static int business_restaurant_price;
	public static int business_restaurant_tax;
	public static int business_restaurant_income;
	public static int business_movie_theatre;
	public static int business_movie_theatre_price;
	public static int business_movie_theatre_tax;
	public static int business_movie_theatre_income;
	public static int business_living_building;
	public static int business_living_building_price;
	public static int business_living_building_tax;
	public static int business_living_building_income;
	public static int business_office_building;
	public static int business_office_building_price;
	public static int business_office_building_tax;
	public static int business_office_building_income;
   public static int transportaion_bus;
   public static int directories_airplane_tax;
   public static int ferris_ship_tax;
   public static int melee_robot_tax;
   public static int space_travelling_shuttle_tax;
   public static int submarine_tax;
   public static int super_tank_tax;
   /**
    * Each resource has a price and a price change, passed together into its ResourceItem by
    * fillResources.
    */
   public static int resource_salt_price;
   public static int resource_salt_price_change;
   public static int resource_iron_price;
   public static int resource_iron_price_change;
   public static int resource_aluminum_price;
   public static int resource_aluminum_price_change;
   public static int resource_copper_price;
   public static int resource_copper_price_change;
   public static int resource_silver_price;
   public static int resource_silver_price_change;
   public static int resource_oil_price;
   public static int resource_oil_price_change;
   public static int resource_gold_price;
   public static int resource_gold_price_change;
   public static int resource_diamonds_price;
   public static int resource_diamonds_price_change;
   public static int resource_gems_price;
   public static int resource_gems_price_change;
           //concessions
           public static boolean is_have_commerce_concession;
           public static boolean is_have_lesure_concession;
           public static boolean is_have_air_transportaion_concession;
           public static boolean is_have_sea_concession;
           public static boolean is_have_real_estate_concession;
           public static boolean is_have_war_concession;
           public static boolean is_have_space_concession;
           public static boolean is_have_robotics_concession;
           public static boolean is_have_nuclear_concession;
           public static boolean is_have_advances_war_concession;
           /**
            * Ground lines is the only concession with no trend value in ConcessionsTrend, so its
            * items are built with a trend of 0 and never get an income bonus.
            */
           public static boolean is_have_ground_lines_concession;
   //extra business
   public static boolean is_bought_directories_airplane;
   public static boolean is_bought_ferris_ship;
   public static boolean is_bought_melee_robot;
   public static boolean is_bought_space_travelling_shuttle;
   public static boolean is_bought_submarine;
   public static boolean is_bought_super_tank;

   //concessions trends
   public static ConcessionsTrend concessionsTrend;
   static  SharedPreferences sharedPreferences;
   /**
    * Builds concessionsTrend from the stored preferences. sharedPreferences must be assigned
    * before this runs, or the first getInt throws. Any key that was never saved reads as 0, which
    * fillBusiness and fillTransportaion treat as "no bonus".
    */
   private void fillConcessionsTrends() {
      // The ten values are read in the same order as the getters used elsewhere: commerce,
      // leisure, air, sea, real estate, war, space, robotics, nuclear, advanced war. Reordering
      // the arguments would shift every trend to the wrong group.
      concessionsTrend = new ConcessionsTrend(sharedPreferences.getInt("commerce_t",0), sharedPreferences.getInt("leisure_t",0),sharedPreferences.getInt("air_transportation_t",0),sharedPreferences.getInt("sea_transportation_t",0),sharedPreferences.getInt("real_estate_t",0),sharedPreferences.getInt("war_t",0),
              sharedPreferences.getInt("space_con_t",0),sharedPreferences.getInt("robotics_t",0),sharedPreferences.getInt("nuclear_t",0),sharedPreferences.getInt("advanced_war_t",0));
   }

    /**
     * Rebuilds the resource list from the current static prices. It does nothing while resources
     * is null, so the list must be created before the first call.
     */
    public static void fillResources(){
        try{

            if(resources != null){
                resources.clear();
                // The display names here are the only identifiers of each resource in the list.
                // Keep them stable if other code looks resources up by name.
                resources.add(new ResourceItem("Salt", resource_salt_price, resource_salt_price_change, 0, "natural_resources"));
                resources.add(new ResourceItem("Iron", resource_iron_price, resource_iron_price_change, 50, "natural_resources"));
                resources.add(new ResourceItem("Aluminum", resource_aluminum_price, resource_aluminum_price_change, 0, "natural_resources"));
                resources.add(new ResourceItem("Copper", resource_copper_price, resource_copper_price_change, 50, "natural_resources"));
                resources.add(new ResourceItem("Silver", resource_silver_price, resource_silver_price_change, 0, "natural_resources"));
                resources.add(new ResourceItem("Oil", resource_oil_price, resource_oil_price_change, 0, "natural_resources"));
                resources.add(new ResourceItem("Gold", resource_gold_price, resource_gold_price_change, 50, "natural_resources"));
                resources.add(new ResourceItem("Diamonds", resource_diamonds_price, resource_diamonds_price_change, 50, "natural_resources"));
                resources.add(new ResourceItem("Gems", resource_gems_price, resource_gems_price_change, 0, "natural_resources"));
            }

        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the same list instance that fillResources clears and refills, so a caller holding it
     * sees every later rebuild.
     */
    public static ArrayList<ResourceItem> getResources(){return resources;}

    /**
     * Rebuilds the business list, adding each concession group only when its flag is set. Groups
     * are added in a fixed order (commerce, leisure, real estate, war, space, robotics, nuclear,
     * advanced war), so the list order depends on which flags are set.
     */
    public static void fillBusiness(){
           try{

               if(businesse != null){
                   // The list is cleared first, so an exception part-way leaves it holding only
                   // the items added before the failure.
                   businesse.clear();

                   // concessionsTrend is dereferenced inside every group, so it must be non-null
                   // whenever any concession flag is true. Otherwise the NullPointerException is
                   // caught below and the list stays partly built.
                   if(is_have_commerce_concession){
                       // A trend of 0 skips the adjustment entirely. Any other value adds
                       // calculatePercentInUnits(trend, income) into the static income field
                       // itself, so the raised value is what later reads and later calls start
                       // from.
                       if(concessionsTrend.getCommerce()!=0){
                           // Income is adjusted before the items are built, so each BusinessItem
                           // receives the raised income, not the stored base value.
                           business_wall_income+=Utills.calculatePercentInUnits(concessionsTrend.getCommerce(),business_wall_income);
                           business_clothes_shop_income+=Utills.calculatePercentInUnits(concessionsTrend.getCommerce(),business_clothes_shop_income);
                           business_supermarket_income+=Utills.calculatePercentInUnits(concessionsTrend.getCommerce(),business_supermarket_income);
                           business_fast_food_income+=Utills.calculatePercentInUnits(concessionsTrend.getCommerce(),business_fast_food_income);
                       }
                       // The label string is what getAmountByBusinessName matches on. Renaming it
                       // here without renaming it there makes the amount lookup return 0. The item
                       // also carries the same trend value that was used for its bonus.
                       businesse.add(new BusinessItem("Mall", business_wall_price, 3, business_wall, business_wall_tax, business_wall_income, "Commerce", concessionsTrend.getCommerce()));
                       businesse.add(new BusinessItem("Clothes shop", business_clothes_shop_price, 0, business_clothes_shop, business_clothes_shop_tax, business_clothes_shop_income, "Commerce", concessionsTrend.getCommerce()));
                       businesse.add(new BusinessItem("Supermarket", business_supermarket_price, 5, business_supermarket, business_supermarket_tax, business_supermarket_income, "Commerce", concessionsTrend.getCommerce()));
                       businesse.add(new BusinessItem("Fast food", business_fast_food_price, 10, business_fast_food, business_fast_food_tax, business_fast_food_income, "Commerce", concessionsTrend.getCommerce()));

                   }

                   if(is_have_lesure_concession){
                       if(concessionsTrend.getLeisure()!=0){
                           business_pub_income+=Utills.calculatePercentInUnits(concessionsTrend.getLeisure(),business_pub_income);
                           business_danceclub_income+=Utills.calculatePercentInUnits(concessionsTrend.getLeisure(),business_danceclub_income);
                           business_coffehouse_income+=Utills.calculatePercentInUnits(concessionsTrend.getLeisure(),business_coffehouse_income);
                           business_restaurant_income+=Utills.calculatePercentInUnits(concessionsTrend.getLeisure(),business_restaurant_income);
                           business_movie_theatre_income+=Utills.calculatePercentInUnits(concessionsTrend.getLeisure(),business_movie_theatre_income);
                       }
                       // The same rule as commerce applies here: raise income when the trend is
                       // non-zero, then add one item per business, all tagged "Leisure".
                       businesse.add(new BusinessItem("Pub", business_pub_price, 1, business_pub, business_pub_tax, business_pub_income, "Leisure", concessionsTrend.getLeisure()));
                       businesse.add(new BusinessItem("Dance club", business_danceclub_price, 3, business_danceclub, business_danceclub_tax, business_danceclub_income, "Leisure", concessionsTrend.getLeisure()));
                       businesse.add(new BusinessItem("Coffee shop", business_coffehouse_price, 1, business_coffehouse, business_coffehouse_tax, business_coffehouse_income, "Leisure", concessionsTrend.getLeisure()));
                       businesse.add(new BusinessItem("Restaurant", business_restaurant_price, 6, business_restaurant, business_restaurant_tax, business_restaurant_income, "Leisure", concessionsTrend.getLeisure()));
                       businesse.add(new BusinessItem("Movie theater", business_movie_theatre_price, 6, business_movie_theatre, business_movie_theatre_tax, business_movie_theatre_income, "Leisure", concessionsTrend.getLeisure()));

                   }
                   if(is_have_real_estate_concession){
                       if(concessionsTrend.getReal_estate()!=0){
                           business_living_building_income+=Utills.calculatePercentInUnits(concessionsTrend.getReal_estate(),business_living_building_income);
                           business_office_building_income+=Utills.calculatePercentInUnits(concessionsTrend.getReal_estate(),business_office_building_income);
                       }
                       businesse.add(new BusinessItem("Living building", business_living_building_price, 1, business_living_building, business_living_building_tax, business_living_building_income, "Real Estate", concessionsTrend.getReal_estate()));
                       businesse.add(new BusinessItem("Office building", business_office_building_price, 1, business_office_building, business_office_building_tax, business_office_building_income, "Real Estate", concessionsTrend.getReal_estate()));

                   }
                   if(is_have_war_concession){
                       if(concessionsTrend.getWar()!=0){
                           business_tank_income+=Utills.calculatePercentInUnits(concessionsTrend.getWar(),business_tank_income);
                           business_fighter_jet_income+=Utills.calculatePercentInUnits(concessionsTrend.getWar(),business_fighter_jet_income);
                       }
                       businesse.add(new BusinessItem("Tank", business_tank_price, 1, business_tank, business_tank_tax, business_tank_income, "War Industry", concessionsTrend.getWar()));
                       businesse.add(new BusinessItem("Fighter plane", business_fighter_jet_price, 1, business_fighter_jet, business_fighter_jet_tax, business_fighter_jet_income, "War Industry", concessionsTrend.getWar()));

                   }
                   if(is_have_space_concession){
                       if(concessionsTrend.getSpace_con()!=0){
                           business_espinoage_satellite_income+=Utills.calculatePercentInUnits(concessionsTrend.getSpace_con(),business_espinoage_satellite_income);
                           business_communication_satellite_income+=Utills.calculatePercentInUnits(concessionsTrend.getSpace_con(),business_communication_satellite_income);
                       }
                       businesse.add(new BusinessItem("Espionage Satellite", business_espinoage_satellite_price, 1, business_espinoage_satellite, business_espinoage_satellite_tax, business_espinoage_satellite_income, "Space", concessionsTrend.getSpace_con()));
                       businesse.add(new BusinessItem("Communication Satellite", business_communication_satellite_price, 1, business_communication_satellite, business_communication_satellite_tax, business_communication_satellite_income, "Space", concessionsTrend.getSpace_con()));

                   }
                   if(is_have_robotics_concession){
                       if(concessionsTrend.getRobotics()!=0){
                           business_robot_war_income+=Utills.calculatePercentInUnits(concessionsTrend.getRobotics(),business_robot_war_income);
                           business_industry_robots_income+=Utills.calculatePercentInUnits(concessionsTrend.getRobotics(),business_industry_robots_income);
                       }
                       businesse.add(new BusinessItem("Defence Robot", business_robot_war_price, 1, business_robot_war, business_robot_war_tax, business_robot_war_income, "Robotics", concessionsTrend.getRobotics()));
                       businesse.add(new BusinessItem("Industrial Bots", business_industry_robots_price, 1, business_industry_robots, business_industry_robots_tax, business_industry_robots_income, "Robotics", concessionsTrend.getRobotics()));

                   }
                   if(is_have_nuclear_concession){
                       if(concessionsTrend.getNuclear()!=0){
                           business_balistic_missiles_income+=Utills.calculatePercentInUnits(concessionsTrend.getNuclear(),business_balistic_missiles_income);
                           business_smart_bombs_income+=Utills.calculatePercentInUnits(concessionsTrend.getNuclear(),business_smart_bombs_income);
                       }
                       businesse.add(new BusinessItem("Ballistic missiles", business_balistic_missiles_price, 1, business_balistic_missiles, business_balistic_missiles_tax, business_balistic_missiles_income, "Nuclear", concessionsTrend.getNuclear()));
                       businesse.add(new BusinessItem("Smart bombs", business_smart_bombs_price, 1, business_smart_bombs, business_smart_bombs_tax, business_smart_bombs_income, "Nuclear", concessionsTrend.getNuclear()));

                   }
                   if(is_have_advances_war_concession){
                       if(concessionsTrend.getAdvanced_war()!=0){
                           business_KTZ9000_income+=Utills.calculatePercentInUnits(concessionsTrend.getAdvanced_war(),business_KTZ9000_income);
                           business_ZTZ9600_income+=Utills.calculatePercentInUnits(concessionsTrend.getAdvanced_war(),business_ZTZ9600_income);
                       }
                       businesse.add(new BusinessItem("KTZ9000", business_KTZ9000_price, 1, business_KTZ9000, business_KTZ9000_tax, business_KTZ9000_income, "Advanced war", concessionsTrend.getAdvanced_war()));
                       businesse.add(new BusinessItem("ZTZ9600", business_ZTZ9600_price, 1, business_ZTZ9600, business_ZTZ9600_tax, business_ZTZ9600_income, "Advanced war", concessionsTrend.getAdvanced_war()));

                   }



               }

           }catch (Exception e){
               // Any exception ends the rebuild at the failing group. It is only printed, so
               // callers get the partly filled list with no other signal.
               e.printStackTrace();
           }
    }

    static ArrayList<BusinessItem> transportaion;
    /**
     * Rebuilds the transport list in the same way fillBusiness does: ground lines, then air, then
     * sea, then one premium entry per bought flag. It does nothing while transportaion is null.
     */
    public static void fillTransportaion(){
        // Exceptions in this method are discarded without printing, so a failure leaves a partly
        // filled list with no trace.
        try{
            if(transportaion != null){
                transportaion.clear();

                // Ground lines have no trend, so these items skip any income adjustment and are
                // built with a trend of 0.
                if(is_have_ground_lines_concession){
                    transportaion.add(new BusinessItem("Taxi", transportaion_taxi_price, 5, transportaion_taxi, transportaion_taxi_tax, transportaion_taxi_income, "Ground lines",0));
                    transportaion.add(new BusinessItem("Bus", transportaion_bus_price, 1, transportaion_bus, transportaion_bus_tax, transportaion_bus_income, "Ground lines", 0));
                    transportaion.add(new BusinessItem("Train", transportaion_train_price, 5, transportaion_train, transportaion_train_tax, transportaion_train_income, "Ground lines", 0));
                }

                // Air and sea follow the concession rule. concessionsTrend must be non-null when
                // either flag is set, and a non-zero trend raises the stored income before the
                // items are built.
                if(is_have_air_transportaion_concession){
                    if(concessionsTrend.getAir_transportation()!=0){
                        transportaion_passangers_airplane_income+=Utills.calculatePercentInUnits(concessionsTrend.getAir_transportation(),transportaion_passangers_airplane_income);
                        transportaion_cargo_airolane_income+=Utills.calculatePercentInUnits(concessionsTrend.getAir_transportation(),transportaion_cargo_airolane_income);
                    }
                    transportaion.add(new BusinessItem("Passengers plane", transportaion_passangers_airplane_price, 3, transportaion_passangers_airplane, transportaion_passangers_airplane_tax, transportaion_passangers_airplane_income, "Air lines",concessionsTrend.getAir_transportation()));
                    transportaion.add(new BusinessItem("Cargo plane", transportaion_cargo_airolane_price, 3, transportaion_cargo_airolane, transportaion_cargo_airolane_tax, transportaion_cargo_airolane_income, "Air lines",concessionsTrend.getAir_transportation()));
                }
                if(is_have_sea_concession){
                    if(concessionsTrend.getSea_transportation()!=0){
                        transportaion_passangers_ship_income+=Utills.calculatePercentInUnits(concessionsTrend.getSea_transportation(),transportaion_passangers_ship_income);
                        transportaion_cargo_ship_income+=Utills.calculatePercentInUnits(concessionsTrend.getSea_transportation(),transportaion_cargo_ship_income);
                    }
                    transportaion.add(new BusinessItem("Passengers ship", transportaion_passangers_ship_price, 4, transportaion_passangers_ship, transportaion_passangers_ship_tax, transportaion_passangers_ship_income, "Sea lines",concessionsTrend.getSea_transportation()));
                    transportaion.add(new BusinessItem("Cargo ship", transportaion_cargo_ship_price, 1, transportaion_cargo_ship, transportaion_cargo_ship_tax, transportaion_cargo_ship_income, "Sea lines",concessionsTrend.getSea_transportation()));
                }

                //extra business


                if(is_bought_directories_airplane){
                    // Premium entries take their tax from the fields declared above without the
                    // transportaion_ prefix, while price, amount and income use the prefixed
                    // fields. The trend is always 0, so no bonus is applied.
                    transportaion.add(new BusinessItem("Luxury airplane", transportaion_directories_airplane_price, 0, transportaion_directories_airplane, directories_airplane_tax, transportaion_directories_airplane_income, "Premium", 0));
                }
                if(is_bought_ferris_ship){
                    transportaion.add(new BusinessItem("Ferries ship", transportaion_ferris_ship_price, 0, transportaion_ferris_ship, ferris_ship_tax, transportaion_ferris_ship_income, "Premium", 0));
                }
                if(is_bought_melee_robot){
                    transportaion.add(new BusinessItem("Melee robot", transportaion_melee_robot_price, 0, transportaion_melee_robot, melee_robot_tax, transportaion_melee_robot_income, "Premium", 0));
                }
                if(is_bought_space_travelling_shuttle){
                    transportaion.add(new BusinessItem("Space travelling", transportaion_space_travelling_shuttle_price, 0, transportaion_space_travelling_shuttle, space_travelling_shuttle_tax, transportaion_space_travelling_shuttle_income, "Premium", 0));
                }
                if(is_bought_submarine){
                    transportaion.add(new BusinessItem("Submarine", transportaion_submarinep_price, 0, transportaion_submarine, submarine_tax, transportaion_submarine_income, "Premium", 0));
                }
                if(is_bought_super_tank){
                    transportaion.add(new BusinessItem("Super tank", transportaion_super_tank_price, 0, transportaion_super_tank, super_tank_tax, transportaion_super_tank_income, "Premium", 0));
                }

            }
        }catch (Exception e){

        }
    }

    /**
     * These lists start null. The fill methods only clear and refill a list that already exists,
     * and never create one.
     */
    static ArrayList<BusinessItem> businesse;
    static ArrayList<ResourceItem> resources;

    /**
     * Maps a display label to the owned amount of that business. The labels must match the names
     * used in the BusinessItem constructors exactly.
     */
    public static int getAmountByBusinessName(String name){
        int i = 0;

        // Matching uses equals, so it is case-sensitive and exact. A null name throws
        // NullPointerException on this first comparison.
        if(name.equals("Taxi")){
            i = transportaion_taxi;
        }
        else if(name.equals("Bus")){
            i = transportaion_bus;
        }
        else if(name.equals("Train")){
            i = transportaion_train;
        }
        else if(name.equals("Passengers plane")){
            i = transportaion_passangers_airplane;
        }
        else if(name.equals("Cargo plane")){
            i = transportaion_cargo_airolane;
        }
        else if(name.equals("Passengers ship")){
            i = transportaion_passangers_ship;
        }
        else if(name.equals("Cargo ship")){
            i = transportaion_cargo_ship;
        }
        else if(name.equals("Luxury airplane")){
            i = transportaion_directories_airplane;
        }
        else if(name.equals("Ferries ship")){
            i = transportaion_ferris_ship;
        }
        else if(name.equals("Melee robot")){
            i = transportaion_melee_robot;
        }
        else if(name.equals("Space travelling")){
            i = transportaion_space_travelling_shuttle;
        }
        else if(name.equals("Submarine")){
            i = transportaion_submarine;
        }
        else if(name.equals("Super tank")){
            i = transportaion_super_tank;
        }
        else if(name.equals("Mall")){
            i = business_wall;
        }
        else if(name.equals("Clothes shop")){
            i = business_clothes_shop;
        }
        else if(name.equals("Supermarket")){
            i = business_supermarket;
        }
        else if(name.equals("Coffee shop")){
            i = business_coffehouse;
        }
        else if(name.equals("Pub")){
            i = business_pub;
        }
        else if(name.equals("Movie theater")){
            i = business_movie_theatre;
        }
        else if(name.equals("Fast food")){
            i = business_fast_food;
        }
        else if(name.equals("Dance club")){
            i = business_danceclub;
        }
        else if(name.equals("Restaurant")){
            i = business_restaurant;
        }
        else if(name.equals("Living building")){
            i = business_living_building;
        }
        else if(name.equals("Office building")){
            i = business_office_building;
        }
        else if(name.equals("Tank")){
            i = business_tank;
        }
        else if(name.equals("Fighter plane")){
            i = business_fighter_jet;
        }
        else if(name.equals("Espionage Satellite")){
            i = business_espinoage_satellite;
        }
        else if(name.equals("Communication Satellite")){
            i = business_communication_satellite;
        }
        else if(name.equals("Defence Robot")){
            i = business_robot_war;
        }
        else if(name.equals("Smart bombs")){
            i = business_smart_bombs;
        }
        else if(name.equals("Ballistic missiles")){
            i = business_balistic_missiles;
        }

        else if(name.equals("Industrial Bots")){
            i = business_industry_robots;
        }
        else if(name.equals("KTZ9000")){
            i = business_KTZ9000;
        }
        else if(name.equals("ZTZ9600")){
            i = business_ZTZ9600;
        }
        // Any label not listed above returns 0, which looks the same as owning none.
        return i;
    }
}
