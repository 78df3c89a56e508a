package com.michael.next_business_tycoon.classes;

import com.michael.next_business_tycoon.R;
import java.util.ArrayList;

/**
 * Lookup helpers that map business, research, resource and news names to storage keys, drawable
 * images, deal sizes and prices, plus the fill routine for the research list.
 */
public class AppResources {

    /**
     * Static lists shared across the app. They stay null until something assigns them, and fillR_D
     * only fills research when it is not null.
     */
    static ArrayList<BusinessItem> businesse;
    static ArrayList<BusinessItem> transportaion;
    static ArrayList<ResearchItem> research;
    /**
     * Player level. fillR_D compares it with 2, 3, 4 and 5 to decide which one-time research
     * entries to list.
     */
    public static int level = 0;


    /**
     * Level counters for level-based research. expet_accountents_level picks both the research
     * price and the deal size limits; the lookups only cover levels 0 to 6.
     */
    public static int expet_accountents_level = 0;
    public static int elith_soldiers_level = 0;
    public static int special_thives_level = 0;
    public static int settelite_linkage_level = 0;

    /**
     * The fields from here down are one-time research flags. Each flag matches a type code in
     * isReserchedByKey and a key in getKeyByResearchType.
     */
    public static int hackers_level = 0;
    public static int spies_level = 0;
    public static boolean is_bought_attack_dogs = false;
    public static boolean is_bought_elite_soldiers = false;
    public static boolean is_bought_directories_airplane = false;
    public static boolean is_bought_ferris_ship = false;
    public static boolean is_bought_concept_hotel = false;
    public static boolean is_bought_submarine = false;
    public static boolean is_bought_space_travelling_shuttle = false;
    public static boolean is_bought_melee_robot = false;
    public static boolean is_bought_nuclear_bomb = false;
    public static boolean is_bought_super_tank = false;

    /**
     * Image for a business or transportation display name, matched exactly and case-sensitively.
     * Names not listed fall back to the default game drawable. A null name throws
     * NullPointerException.
     */
    public static int getBusinessImage(String name) {
        int image = R.drawable.next_business_tycoon;

        if (name.equals("Taxi"))
            return R.drawable.taxi_140_70;
        if (name.equals("Bus"))
            return R.drawable.bus_140_70;
        if (name.equals("Train"))
            return R.drawable.train_140_70;
        if (name.equals("Passengers plane"))
            return R.drawable.air_plane_140_70;
        if (name.equals("Cargo plane"))
            return R.drawable.cargo_plane_140_70;
        if (name.equals("Passengers ship"))
            return R.drawable.passanger_ship_140_70;
        if (name.equals("Cargo ship"))
            return R.drawable.cargo_ship_140_70;
        if (name.equals("Luxury airplane"))
            return R.drawable.directors_air_plane_200_100;
        if (name.equals("Ferries ship"))
            return R.drawable.genesisship_140_70;
        if (name.equals("Melee robot"))
            return R.drawable.melee_combat_robot_200_100;
        if (name.equals("Space travelling"))
            return R.drawable.space_shuttle_200_100;
        if (name.equals("Submarine"))
            return R.drawable.submarine_140_70;
        if (name.equals("Super tank"))
            return R.drawable.super_tank_140_70;

        if (name.equals("Fast food"))
            return R.drawable.fast_food_restaurant_140_70;
        if (name.equals("Shoes store"))
            return R.drawable.shoes_store_140_70;
        if (name.equals("Supermarket"))
            return R.drawable.supermarket_140_70;
        if (name.equals("Pub"))
            return R.drawable.pub_140_70;
        if (name.equals("Coffee shop"))
            return R.drawable.coffe_shop_140_70;
        if (name.equals("Clothes shop"))
            return R.drawable.cloth_store_140_70;
        if (name.equals("Movie theater"))
            return R.drawable.movie_theater_140_70;
        if (name.equals("Mall"))
            return R.drawable.mall_140_70;
        if (name.equals("Dance club"))
            return R.drawable.dance_club_140_70;
        if (name.equals("Restaurant"))
            return R.drawable.restaurant_140_70;
        if (name.equals("Living building"))
            return R.drawable.living_building_140_70;
        if (name.equals("Office building"))
            return R.drawable.office_building_140_70;


        if (name.equals("Tank"))
            return R.drawable.tank_140_70;
        if (name.equals("Fighter plane"))
            return R.drawable.fighterplane_140_70;
        if (name.equals("Espionage Satellite"))
            return R.drawable.espinoage_settalite_140_70;
        if (name.equals("Communication Satellite"))
            return R.drawable.communication_settalite_140_70;
        if (name.equals("Defence Robot"))
            return R.drawable.defensive_robot_140_70;
        if (name.equals("Smart bombs"))
            return R.drawable.smart_bomb_140_70;
        if (name.equals("Ballistic missiles"))
            return R.drawable.balistic_missle_140_70;
        if (name.equals("Industrial Bots"))
            return R.drawable.industrial_robot_140_70;

        if (name.equals("ZTZ9600"))
            return R.drawable.advanced_war_bot_140_70;
        if (name.equals("KTZ9000"))
            return R.drawable.super_plane_140_70;


        return image;
    }

    /**
     * Maps a display name to its key string. The type must be exactly "transportation" or
     * "business", and names are only looked up within their own type. An unknown type, or a name
     * not listed for that type, returns an empty string. A null name or type throws
     * NullPointerException.
     */
    public static String getKeyByBusinessName(String name, String type) {

        if (type.equals("transportation")) {
            if (name.equals("Taxi"))
                return "transportaion_taxi";
            if (name.equals("Bus"))
                return "transportaion_bus";
            if (name.equals("Train"))
                return "transportaion_train";
            if (name.equals("Passengers plane"))
                return "transportaion_passangers_airplane";
            if (name.equals("Cargo plane"))
                return "transportaion_cargo_airolane";
            if (name.equals("Passengers ship"))
                return "transportaion_passangers_ship";
            if (name.equals("Cargo ship"))
                return "transportaion_cargo_ship";
            if (name.equals("Luxury airplane"))
                return "transportaion_directories_airplane";
            if (name.equals("Ferries ship"))
                return "transportaion_ferris_ship";
            if (name.equals("Melee robot"))
                return "transportaion_melee_robot";
            if (name.equals("Space travelling"))
                return "transportaion_space_travelling_shuttle";
            if (name.equals("Submarine"))
                return "transportaion_submarine";
            if (name.equals("Super tank"))
                return "transportaion_super_tank";
        } else if (type.equals("business")) {
            if (name.equals("Mall"))
                return "business_wall";
            if (name.equals("Clothes shop"))
                return "business_clothes_shop";
            if (name.equals("Supermarket"))
                return "business_supermarket";
            if (name.equals("Coffee shop"))
                return "business_coffehouse";
            if (name.equals("Pub"))
                return "business_pub";
            if (name.equals("Movie theater"))
                return "business_movie_theatre";
            if (name.equals("Fast food"))
                return "business_fast_food";
            if (name.equals("Dance club"))
                return "business_danceclub";
            if (name.equals("Restaurant"))
                return "business_restaurant";
            if (name.equals("Living building"))
                return "business_living_building";
            if (name.equals("Office building"))
                return "business_office_building";

            if (name.equals("Tank"))
                return "business_tank";
            if (name.equals("Fighter plane"))
                return "business_fighter_jet";
            if (name.equals("Espionage Satellite"))
                return "business_espinoage_satellite";
            if (name.equals("Communication Satellite"))
                return "business_communication_satellite";
            if (name.equals("Defence Robot"))
                return "business_robot_war";
            if (name.equals("Smart bombs"))
                return "business_smart_bombs";
            if (name.equals("Ballistic missiles"))
                return "business_balistic_missiles";
            if (name.equals("Industrial Bots"))
                return "business_industry_robots";

            if (name.equals("KTZ9000"))
                return "business_KTZ9000";
            if (name.equals("ZTZ9600"))
                return "business_ZTZ9600";

        }

        return "";
    }


    /**
     * Upper-case name for a one-time research type from 2 to 12. Any other type returns an empty
     * string.
     */
    public static String getResearchNameByType(int type) {

        String name = "";

        switch (type) {

            case 2:

                name = "ATTACK_DOGS";

                break;

            case 3:

                name = "ELITE_SOLDIRES";

                break;

            case 4:

                name = "SPECIAL_THIVES";

                break;

            case 5:

                name = "DIRECTORIES_AIRPLANE";

                break;

            case 6:

                name = "LEISURE_SHIP";

                break;

            case 7:

                name = "CONCEPT_HOTEl";

                break;

            case 8:

                name = "SUBMARINE";

                break;


            case 9:

                name = "SPACE_TRAVELLING_SHUTTLE";

                break;

            case 10:

                name = "MELEE_ROBOT";

                break;

            case 11:

                name = "NUCLEAR_BOMB";

                break;

            case 12:

                name = "SUPER_TANK";

                break;


        }

        return name;

    }

    /**
     * Key for the level counter of a level-based research type. Only types 0, 3, 4, 14, 15 and 16
     * have one; any other type returns an empty string.
     */
    public static String getKeyByResearchTypeLevelType(int type) {

        String key = "";

        switch (type) {

            case 0:

                key = "expet_accountents_level";

                break;

            case 3:

                key = "elith_soldiers_level";

                break;

            case 4:

                key = "special_thives_level";

                break;

            case 14:

                key = "hackers_level";

                break;

            case 15:

                key = "spies_level";

                break;

            case 16:

                key = "settelite_linkage_level";

                break;

        }

        return key;

    }


    /**
     * Key for the bought flag of a one-time research type, covering types 2 to 12 except 1. Any
     * other type returns an empty string.
     */
    public static String getKeyByResearchType(int type) {

        String key = "";

        switch (type) {

            case 2:

                key = "is_bought_attack_dogs";

                break;

            case 3:

                key = "is_bought_elite_soldiers";

                break;

            case 4:

                key = "is_bought_special_thives";

                break;

            case 5:

                key = "is_bought_directories_airplane";

                break;

            case 6:

                key = "is_bought_ferris_ship";

                break;

            case 7:

                key = "is_bought_concept_hotel";

                break;

            case 8:

                key = "is_bought_submarine";

                break;


            case 9:

                key = "is_bought_space_travelling_shuttle";

                break;

            case 10:

                key = "is_bought_melee_robot";

                break;

            case 11:

                key = "is_bought_nuclear_bomb";

                break;

            case 12:

                key = "is_bought_super_tank";

                break;


        }

        return key;

    }

    /**
     * Returns the price of the next level of the research type, since each inner switch looks up
     * the current level plus one. Type 0 at level 0 costs 20000 and at level 4 costs 100000000.
     * Type 16 at level 2 costs 250000. Types 3 and 14, and every type without a case, return 0. A
     * type already at its top listed level also returns 0: level 7 or more for type 0, level 6 or
     * more for type 16.
     */
    public static int getPriceByResearchType(int type) {

        int result = 0;

        switch (type) {

            case 0:

                switch (expet_accountents_level + 1) {

                    case 1:

                        result = 20000;

                        break;

                    case 2:

                        result = 100000;

                        break;

                    case 3:

                        result = 1000000;

                        break;

                    case 4:

                        result = 20000000;

                        break;

                    case 5:

                        result = 100000000;

                        break;

                    case 6:

                        // 2000000000 is still below the int limit of 2147483647, so it fits in the
                        // int result. Any larger price would overflow unless the return type
                        // changes.
                        result = 2000000000;

                        break;

                    case 7:

                        result = 2000000000;

                        break;

                }

                break;

            case 3:

                break;


            case 16:

                switch (settelite_linkage_level + 1) {

                    case 1:

                        result = 25000;

                        break;

                    case 2:

                        result = 100000;

                        break;

                    case 3:

                        result = 250000;

                        break;

                    case 4:

                        result = 5000000;

                        break;

                    case 5:

                        result = 10000000;

                        break;

                    case 6:

                        result = 10000000;

                        break;

                }

                break;

            case 14:

                break;


        }

        return result;

    }


    /**
     * Returns the largest deal allowed at the current expet_accountents_level. Level 0 allows
     * 500000 and level 6 allows 100000000000. Any level outside 0 to 6 returns 0.
     */
    public static long getMaxDealSize() {

        long result = 0;


        switch (expet_accountents_level) {

            case 0:

                result = 500000;

                break;
            case 1:

                result = 2500000;

                break;

            case 2:

                result = 10000000;

                break;
            case 3:

                result = 50000000;

                break;

            case 4:

                result = 100000000;

                break;
            case 5:

                result = 1000000000;

                break;
            case 6:

                // This value is above the int range, so the L suffix and the long return type are
                // both needed.
                result = 100000000000L;

                break;

        }

        return result;
    }

    /**
     * Returns the limit for the next accountant level, which is what getMaxDealSize would return
     * one level higher. Level 2 gives 50000000. At level 6 or above there is no next entry, so it
     * returns 0.
     */
    public static long getNextMaxDealSize() {

        long result = 0;


        switch (expet_accountents_level) {

            case 0:

                result = 2500000;

                break;

            case 1:

                result = 10000000;

                break;

            case 2:

                result = 50000000;

                break;

            case 3:

                result = 100000000;

                break;

            case 4:

                result = 1000000000;

                break;

            case 5:

                result = 100000000000L;

                break;

        }

        return result;
    }


    /**
     * Reads the bought flag for a research type. Types without a case, including 0, 1 and 4,
     * always return false, even though getKeyByResearchType has a key for type 4.
     */
    public static boolean isReserchedByKey(int type) {

        boolean reseched = false;


        switch (type) {

            case 2:

                reseched = is_bought_attack_dogs;

                break;

            case 3:

                reseched = is_bought_elite_soldiers;

                break;


            case 5:

                reseched = is_bought_directories_airplane;

                break;

            case 6:

                reseched = is_bought_ferris_ship;

                break;

            case 7:

                reseched = is_bought_concept_hotel;

                break;

            case 8:

                reseched = is_bought_submarine;

                break;
            case 9:

                reseched = is_bought_space_travelling_shuttle;

                break;

            case 10:

                reseched = is_bought_melee_robot;

                break;

            case 11:

                reseched = is_bought_nuclear_bomb;

                break;

            case 12:

                reseched = is_bought_super_tank;

                break;


        }

        return reseched;

    }

    /**
     * Image for a research type code. Codes without a case, including 11, return -99 rather than a
     * drawable id.
     */
    public static int getResearchImage(int type) {
        int image = -99;

        switch (type) {
            case 0:
                image = R.drawable.expert_accountents_140_70;
                break;

            case 1:
                image = R.drawable.upgradetransportation_140_70;
                break;

            case 2:
                image = R.drawable.attack_dogs_140_70;
                break;

            case 3:
                image = R.drawable.elite_soldiers_140_70;
                break;

            case 4:
                image = R.drawable.proffesionatlhieves_140_70;
                break;

            case 5:
                image = R.drawable.directors_air_plane_140_70;
                break;

            case 6:
                image = R.drawable.genesisship_140_70;
                break;

            case 7:
                image = R.drawable.concept_hotel_140_70;
                break;

            case 8:
                image = R.drawable.submarine_140_70;
                break;

            case 9:
                image = R.drawable.space_shuttle_140_70;
                break;

            case 10:
                image = R.drawable.melee_combat_robot_140_70;
                break;

            case 12:
                image = R.drawable.super_tank_140_70;
                break;

            case 13:
                image = R.drawable.upgrade_business_140_70;
                break;

            case 14:
                image = R.drawable.hacking_140_70;
                break;

            case 15:
                image = R.drawable.spying_140_70;
                break;

            case 16:
                image = R.drawable.setelite_inteligence_280_140;
                break;

        }


        return image;
    }


    /**
     * Returns the shared list itself, so callers see later changes made by fillR_D.
     */
    public static ArrayList<ResearchItem> getR_D() {

        return research;
    }

    public static ArrayList<BusinessItem> getBusiness() {

        return businesse;
    }

    public static ArrayList<BusinessItem> getTransportaion() {

        return transportaion;
    }

    /**
     * Rebuilds the research list in place from the current static levels and flags. Level-based
     * prices come from getPriceByResearchType, so this must run again after a level changes for
     * the shown prices to follow.
     */
    public static void fillR_D() {

        try {

            // A null list is left alone: nothing is created and nothing is added.
            if (AppResources.research != null) {

                // Cleared first so that repeated calls do not pile up duplicate entries.
                AppResources.research.clear();


                // The seventh constructor argument is the same research type code that
                // getPriceByResearchType, getResearchImage, isReserchedByKey and the key lookups
                // take.
                AppResources.research.add(new ResearchItem("Expert Accountants", getPriceByResearchType(0), "Enables to perform larger deals", 0, expet_accountents_level, "Finance", 0, false, 1));
                AppResources.research.add(new ResearchItem("Attack Dogs", 0, "Enables the purchase of professional trained Dogs which will guard your business, transportaion and resources", 15, 1, "Security", 2, is_bought_attack_dogs, 0));
                AppResources.research.add(new ResearchItem("Elite soldiers", getPriceByResearchType(3), "Increase success rate of destroy business transportation and resources attacks", 10, elith_soldiers_level, "Attack", 3, false, 1));
                AppResources.research.add(new ResearchItem("Special thieves", getPriceByResearchType(4), "Increase success rate of steal money attack", 10, special_thives_level, "Attack", 4, false, 1));
                AppResources.research.add(new ResearchItem("Advanced hackers", getPriceByResearchType(14), "Increase success rate of hacking and steal money Attack", 3, hackers_level, "Attack", 14, false, 1));
                AppResources.research.add(new ResearchItem("Spies", getPriceByResearchType(15), "Increase success rate of spying attack", 3, spies_level, "Attack", 15, false, 1));


                // The level gates add up. A player at level 5 gets every entry from the level 2, 3
                // and 4 blocks as well as the level 5 one. Below level 2 only the six entries
                // above are listed.
                if (level >= 2) {

                    AppResources.research.add(new ResearchItem("Directories airplane", 0, "Enables the purchase of luxury airplanes", 10, 2, "Transport", 5, is_bought_directories_airplane, 0));
                    AppResources.research.add(new ResearchItem("Leisure ferries", 0, "Enables the purchase of leisure ferries", 10, 2, "Transport", 6, is_bought_ferris_ship, 0));

                }
                if (level >= 3) {

                    AppResources.research.add(new ResearchItem("Submarine", 0, "Enables the purchase of war submarines", 10, 3, "Transport", 8, is_bought_submarine, 0));
                }

                if (level >= 4) {

                    AppResources.research.add(new ResearchItem("Space traveling shuttle", 0, "Enables the purchase of space travelling shuttle", 10, 4, "Transport", 9, is_bought_space_travelling_shuttle, 0));
                    AppResources.research.add(new ResearchItem("Melee robot", 0, "Enables the purchase of Melee robot", 15, 4, "Transport", 10, is_bought_melee_robot, 0));


                }
                if (level >= 5) {

                    AppResources.research.add(new ResearchItem("Super tank", 0, "Enables the purchase of Super tanks", 15, 5, "Transport", 12, is_bought_super_tank, 0));

                }


            }

        } catch (Exception e) {
            // An exception is printed and swallowed. The list can be left holding only the entries
            // added before the failure, or left empty right after the clear.
            e.printStackTrace();
        }
    }

    /**
     * Gems and any unlisted name both return the gems image, which is the preset default.
     */
    public static int getResourceImage(String name) {

        int image = R.drawable.gems_200_100;

        if (name.equals("Salt")) {
            return R.drawable.salt_200_100;
        } else if (name.equals("Iron")) {
            return R.drawable.iron_200_100;
        } else if (name.equals("Aluminum")) {
            return R.drawable.aluminum_200_100;
        } else if (name.equals("Copper")) {
            return R.drawable.copper_200_100;
        } else if (name.equals("Silver")) {
            return R.drawable.silver_200_100;
        } else if (name.equals("Oil")) {
            return R.drawable.oil_200_100;
        } else if (name.equals("Gold")) {
            return R.drawable.gold_200_100;
        } else if (name.equals("Diamonds")) {
            return R.drawable.diamonds_200_100;
        } else if (name.equals("Gems")) {
        }

        return image;
    }

    /**
     * Resource amounts, read by name through getAmountByResourceName.
     */
    public static int resource_salt = 0;

    public static int resource_gems = 0;
    public static int resource_diamonds = 0;
    public static int resource_gold = 0;
    public static int resource_oil = 0;
    public static int resource_silver = 0;
    public static int resource_copper = 0;
    public static int resource_aluminum = 0;
    public static int resource_iron = 0;

    /**
     * Key string for a resource name. Unknown names return an empty string.
     */
    public static String getKeyByResourceName(String name) {

        if (name.equals("Salt")) {
            return "resource_salt";
        } else if (name.equals("Iron")) {
            return "resource_iron";
        } else if (name.equals("Aluminum")) {
            return "resource_aluminum";
        } else if (name.equals("Copper")) {
            return "resource_copper";
        } else if (name.equals("Silver")) {
            return "resource_silver";
        } else if (name.equals("Oil")) {
            return "resource_oil";
        } else if (name.equals("Gold")) {
            return "resource_gold";
        } else if (name.equals("Diamonds")) {
            return "resource_diamonds";
        } else if (name.equals("Gems")) {
            return "resource_gems";
        }

        return "";
    }

    /**
     * Current stored amount for a resource name. An unknown name returns 0, which looks the same
     * as an empty stock.
     */
    public static int getAmountByResourceName(String name) {

        if (name.equals("Salt")) {
            return resource_salt;
        } else if (name.equals("Iron")) {
            return resource_iron;
        } else if (name.equals("Aluminum")) {
            return resource_aluminum;
        } else if (name.equals("Copper")) {
            return resource_copper;
        } else if (name.equals("Silver")) {
            return resource_silver;
        } else if (name.equals("Oil")) {
            return resource_oil;
        } else if (name.equals("Gold")) {
            return resource_gold;
        } else if (name.equals("Diamonds")) {
            return resource_diamonds;
        } else if (name.equals("Gems")) {
            return resource_gems;
        }

        return 0;
    }

    /**
     * "Secretery" and any unlisted name both get the default app icon.
     */
    public static int getNewsIcon(String name) {

        int image = R.drawable.icon_nbt;

        if (name.equals("Economy news")) {
            return R.drawable.economynews;
        } else if (name.equals("Attack news")) {
            return R.drawable.attacknews;
        } else if (name.equals("Internal effeirs")) {
            return R.drawable.internal_effairs;
        } else if (name.equals("Secretery")) {
        }

        return image;
    }

    /**
     * The four listed news names all map to the assistant image; every other name gets the economy
     * image.
     */
    public static int getNewsAssistant(String name) {

        int image = R.drawable.economy;

        if (name.equals("Economy news") || name.equals("Attack news")
                || name.equals("Internal effeirs")
                || name.equals("Secretery")) {
            return R.drawable.assistant;
        }
        return image;
    }

}
