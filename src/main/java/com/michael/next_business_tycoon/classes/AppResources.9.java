package com.michael.next_business_tycoon.classes;

/**
 * Global game state held in static fields and read by every calculation below. All methods are
 * static and read the current values directly, so results change as soon as any field is written.
 */
public class AppResources {
    /**
     * Only counts toward income in calculateIncome once the level is above 5. Each 10000 points
     * adds one more full copy of the base income.
     */
    public static long prestige_points;
    /**
     * Each SECURITY_ count is multiplied by a fixed cost weight in calculateSecurityExpenses.
     */
    public static int SECURITY_BUSINESS_GUARD;
    public static int SECURITY_BUSINESS_CAMERA;
    public static int SECURITY_TRANSPORTAION_GUARD;
    public static int SECURITY_TRANSPORTAION_CAMERA;
    public static int SECURITY_RESOURCES_GUARD;
    public static int SECURITY_RESOURCES_CAMERA;
    public static int SECURITY_ATTACK_DOGS;
    /**
     * Only read when the matching is_have_*_concession flag is true. It must be set before any
     * concession flag is turned on, or calling its getters throws a NullPointerException.
     */
    public static ConcessionsTrend concessionsTrend;
    // true if want to use this trend, false otherwise
    public static boolean is_have_commerce_concession;
    public static boolean is_have_lesure_concession;
    public static boolean is_have_real_estate_concession;
    public static boolean is_have_war_concession;
    public static boolean is_have_space_concession;
    public static boolean is_have_robotics_concession;
    public static boolean is_have_nuclear_concession;
    public static boolean is_have_advances_war_concession;
    public static boolean is_have_air_transportaion_concession;
    public static boolean is_have_sea_concession;
    /**
     * Must be above 5 for prestige_points to raise income.
     */
    public static int level;

    /**
     * These flags gate the special vehicles in calculateTransportationOutcome and
     * calculateTransportationIncome. The unit counts below are ignored while a flag is false.
     */
    public static boolean is_bought_directories_airplane;
    public static boolean is_bought_ferris_ship;
    public static boolean is_bought_melee_robot;
    public static boolean is_bought_space_travelling_shuttle;
    public static boolean is_bought_submarine;
    public static boolean is_bought_super_tank;


    /**
     * Taxi, bus and train counts are always counted in transportation income and outcome. The air
     * and sea counts only count with their concession.
     */
    public static int transportaion_taxi;
    public static int transportaion_bus;
    public static int transportaion_train;
    public static int transportaion_passangers_airplane;
    public static int transportaion_cargo_airolane;
    public static int transportaion_passangers_ship;
    public static int transportaion_cargo_ship;
    public static int transportaion_directories_airplane;
    public static int transportaion_ferris_ship;
    public static int transportaion_melee_robot;
    public static int transportaion_space_travelling_shuttle;
    public static int transportaion_submarine;
    public static int transportaion_super_tank;
    //Taxes and incomes
    public static int transportaion_taxi_tax;
    public static int transportaion_bus_income;
    public static int transportaion_bus_tax;
    public static int transportaion_train_tax;
    public static int transportaion_passangers_airplane_tax;
    public static int transportaion_cargo_airolane_income;
    public static int transportaion_cargo_airolane_tax;
    public static int transportaion_passangers_ship_tax;
    public static int transportaion_cargo_ship_income;
    public static int transportaion_cargo_ship_tax;
    public static int directories_airplane_tax;
    public static int ferris_ship_tax;
    public static int melee_robot_tax;
    public static int space_travelling_shuttle_tax;
    public static int submarine_tax;
    public static int super_tank_tax;
    // Investments
    public static boolean investments_soccer_team,investments_travlling_company,investments_experiments_company,investments_mining_company,investments_robots_center,investments_nuclear_facility;
    //Business Trends
    public static int business_wall, business_wall_income, business_wall_tax;
    public static  int business_clothes_shop, business_clothes_shop_income, business_clothes_shop_tax;
    public static  int business_supermarket, business_supermarket_income, business_supermarket_tax;
    public static  int business_fast_food, business_fast_food_income, business_fast_food_tax;
    public static  int business_danceclub, business_danceclub_income, business_danceclub_tax;
    public static int business_coffehouse, business_coffehouse_income, business_coffehouse_tax;
    public static int business_pub, business_pub_income, business_pub_tax;
    public static int business_restaurant, business_restaurant_income, business_restaurant_tax;
    public static int business_movie_theatre, business_movie_theatre_income, business_movie_theatre_tax;
    public static int business_living_building, business_living_building_income, business_living_building_tax;
    public static int business_office_building, business_office_building_income, business_office_building_tax;
    public static int business_tank, business_tank_income, business_tank_tax;
    public static int business_fighter_jet, business_fighter_jet_income, business_fighter_jet_tax;
    public static int business_espinoage_satellite, business_espinoage_satellite_income, business_espinoage_satellite_tax;
    public static int business_communication_satellite, business_communication_satellite_income, business_communication_satellite_tax;
    public static int business_robot_war, business_robot_war_income, business_robot_war_tax;
    public static int business_industry_robots, business_industry_robots_income, business_industry_robots_tax;
    public static int business_smart_bombs, business_smart_bombs_income, business_smart_bombs_tax;
    public static int business_balistic_missiles, business_balistic_missiles_income, business_balistic_missiles_tax;
    public static int business_KTZ9000, business_KTZ9000_income, business_KTZ9000_tax;
    public static int business_ZTZ9600, business_ZTZ9600_income, business_ZTZ9600_tax;




    /**
     * Returns the trend bonus for a single concession group. trend_type 0 to 7 maps to commerce,
     * leisure, real estate, war, space, robotics, nuclear and advanced war. Any other value
     * returns 0. The results for types 0 to 7 should add up to calculateBusinessTrends, so a
     * business added to one method must be added to the other.
     */
    public static long calculateBusinessTrendsbyType(int trend_type) {
        long bussiness_value = 0;
        switch (trend_type) {
            case 0: {
                // The concession flag is checked before the trend, so concessionsTrend is never
                // touched for a concession the player lacks.
                if (is_have_commerce_concession) {
                    // A trend of 0 skips the group, leaving it at 0 here.
                    if (concessionsTrend.getCommerce() != 0) {
                        // Each term is the unit count times the trend-adjusted value of one unit,
                        // cast to long one term at a time. Fractions are therefore dropped per
                        // business, not once on the total.
                        bussiness_value += (long) (business_wall * (Utills.calculatePercentInUnits(concessionsTrend.getCommerce(), business_wall_income)));
                        bussiness_value += (long) (business_clothes_shop * (Utills.calculatePercentInUnits(concessionsTrend.getCommerce(), business_clothes_shop_income)));
                        bussiness_value += (long) (business_supermarket * (Utills.calculatePercentInUnits(concessionsTrend.getCommerce(), business_supermarket_income)));
                        bussiness_value += (long) (business_fast_food * (Utills.calculatePercentInUnits(concessionsTrend.getCommerce(), business_fast_food_income)));
                    }
                }
                break;
            }
            case 1: {
                if (is_have_lesure_concession) {
                    if (concessionsTrend.getLeisure() != 0) {
                        bussiness_value += (long) (business_pub * (Utills.calculatePercentInUnits(concessionsTrend.getLeisure(), business_pub_income)));
                        bussiness_value += (long) (business_danceclub * (Utills.calculatePercentInUnits(concessionsTrend.getLeisure(), business_danceclub_income)));
                        bussiness_value += (long) (business_coffehouse * (Utills.calculatePercentInUnits(concessionsTrend.getLeisure(), business_coffehouse_income)));
                        bussiness_value += (long) (business_restaurant * (Utills.calculatePercentInUnits(concessionsTrend.getLeisure(), business_restaurant_income)));
                        bussiness_value += (long) (business_movie_theatre * (Utills.calculatePercentInUnits(concessionsTrend.getLeisure(), business_movie_theatre_income)));
                    }
                }
                break;
            }
            case 2: {
                if (is_have_real_estate_concession) {
                    if (concessionsTrend.getReal_estate() != 0) {
                        bussiness_value += (long) (business_living_building * (Utills.calculatePercentInUnits(concessionsTrend.getReal_estate(), business_living_building_income)));
                        bussiness_value += (long) (business_office_building * (Utills.calculatePercentInUnits(concessionsTrend.getReal_estate(), business_office_building_income)));
                    }
                }
                break;
            }case 3: {
                if (is_have_war_concession) {
                    if (concessionsTrend.getWar() != 0) {
                        bussiness_value += (long) (business_tank * (Utills.calculatePercentInUnits(concessionsTrend.getWar(), business_tank_income)));
                        bussiness_value += (long) (business_fighter_jet * (Utills.calculatePercentInUnits(concessionsTrend.getWar(), business_fighter_jet_income)));
                    }
                }
                break;
            }
            case 4: {
                if (is_have_space_concession) {
                    if (concessionsTrend.getSpace_con() != 0) {
                        bussiness_value += (long) (business_espinoage_satellite * (Utills.calculatePercentInUnits(concessionsTrend.getSpace_con(), business_espinoage_satellite_income)));
                        bussiness_value += (long) (business_communication_satellite * (Utills.calculatePercentInUnits(concessionsTrend.getSpace_con(), business_communication_satellite_income)));
                    }
                }
                break;
            }case 5: {
                if (is_have_robotics_concession) {
                    if (concessionsTrend.getRobotics() != 0) {
                        bussiness_value += (long) (business_robot_war * (Utills.calculatePercentInUnits(concessionsTrend.getRobotics(), business_robot_war_income)));
                        bussiness_value += (long) (business_industry_robots * (Utills.calculatePercentInUnits(concessionsTrend.getRobotics(), business_industry_robots_income)));
                    }
                }
                break;
            }case 6: {
                if (is_have_nuclear_concession) {
                    if (concessionsTrend.getNuclear() != 0) {
                        bussiness_value += (long) (business_balistic_missiles * (Utills.calculatePercentInUnits(concessionsTrend.getNuclear(), business_balistic_missiles_income)));
                        bussiness_value += (long) (business_smart_bombs * (Utills.calculatePercentInUnits(concessionsTrend.getNuclear(), business_smart_bombs_income)));
                    }
                }
                break;
            }case 7: {
                if (is_have_advances_war_concession) {
                    if (concessionsTrend.getAdvanced_war() != 0) {
                        bussiness_value += (long) (business_KTZ9000 * (Utills.calculatePercentInUnits(concessionsTrend.getAdvanced_war(), business_KTZ9000_income)));
                        bussiness_value += (long) (business_ZTZ9600 * (Utills.calculatePercentInUnits(concessionsTrend.getAdvanced_war(), business_ZTZ9600_income)));
                    }
                }
                break;
            }

        }
        return bussiness_value;
    }

    /**
     * Sums every concession group with the same per-group rules as calculateBusinessTrendsbyType.
     * A group counts only when its flag is true and its trend is not 0.
     */
    public static long calculateBusinessTrends() {
        long bussiness_value = 0;
        if (is_have_commerce_concession) {
            if (concessionsTrend.getCommerce() != 0) {
                bussiness_value += (long) (business_wall * (Utills.calculatePercentInUnits(concessionsTrend.getCommerce(), business_wall_income)));
                bussiness_value += (long) (business_clothes_shop * (Utills.calculatePercentInUnits(concessionsTrend.getCommerce(), business_clothes_shop_income)));
                bussiness_value += (long) (business_supermarket * (Utills.calculatePercentInUnits(concessionsTrend.getCommerce(), business_supermarket_income)));
                bussiness_value += (long) (business_fast_food * (Utills.calculatePercentInUnits(concessionsTrend.getCommerce(), business_fast_food_income)));
            }
        }
        if (is_have_lesure_concession) {
            if (concessionsTrend.getLeisure() != 0) {
                bussiness_value += (long) (business_pub * (Utills.calculatePercentInUnits(concessionsTrend.getLeisure(), business_pub_income)));
                bussiness_value += (long) (business_danceclub * (Utills.calculatePercentInUnits(concessionsTrend.getLeisure(), business_danceclub_income)));
                bussiness_value += (long) (business_coffehouse * (Utills.calculatePercentInUnits(concessionsTrend.getLeisure(), business_coffehouse_income)));
                bussiness_value += (long) (business_restaurant * (Utills.calculatePercentInUnits(concessionsTrend.getLeisure(), business_restaurant_income)));
                bussiness_value += (long) (business_movie_theatre * (Utills.calculatePercentInUnits(concessionsTrend.getLeisure(), business_movie_theatre_income)));
            }
        }
        if (is_have_real_estate_concession) {
            if (concessionsTrend.getReal_estate() != 0) {
                bussiness_value += (long) (business_living_building * (Utills.calculatePercentInUnits(concessionsTrend.getReal_estate(), business_living_building_income)));
                bussiness_value += (long) (business_office_building * (Utills.calculatePercentInUnits(concessionsTrend.getReal_estate(), business_office_building_income)));
            }
        }
        if (is_have_war_concession) {
            if (concessionsTrend.getWar() != 0) {
                bussiness_value += (long) (business_tank * (Utills.calculatePercentInUnits(concessionsTrend.getWar(), business_tank_income)));
                bussiness_value += (long) (business_fighter_jet * (Utills.calculatePercentInUnits(concessionsTrend.getWar(), business_fighter_jet_income)));
            }
        }
        if (is_have_space_concession) {
            if (concessionsTrend.getSpace_con() != 0) {
                bussiness_value += (long) (business_espinoage_satellite * (Utills.calculatePercentInUnits(concessionsTrend.getSpace_con(), business_espinoage_satellite_income)));
                bussiness_value += (long) (business_communication_satellite * (Utills.calculatePercentInUnits(concessionsTrend.getSpace_con(), business_communication_satellite_income)));
            }
        }
        if (is_have_robotics_concession) {
            if (concessionsTrend.getRobotics() != 0) {
                bussiness_value += (long) (business_robot_war * (Utills.calculatePercentInUnits(concessionsTrend.getRobotics(), business_robot_war_income)));
                bussiness_value += (long) (business_industry_robots * (Utills.calculatePercentInUnits(concessionsTrend.getRobotics(), business_industry_robots_income)));
            }
        }
        if (is_have_nuclear_concession) {
            if (concessionsTrend.getNuclear() != 0) {
                bussiness_value += (long) (business_balistic_missiles * (Utills.calculatePercentInUnits(concessionsTrend.getNuclear(), business_balistic_missiles_income)));
                bussiness_value += (long) (business_smart_bombs * (Utills.calculatePercentInUnits(concessionsTrend.getNuclear(), business_smart_bombs_income)));
            }
        }
        if (is_have_advances_war_concession) {
            if (concessionsTrend.getAdvanced_war() != 0) {
                bussiness_value += (long) (business_KTZ9000 * (Utills.calculatePercentInUnits(concessionsTrend.getAdvanced_war(), business_KTZ9000_income)));
                bussiness_value += (long) (business_ZTZ9600 * (Utills.calculatePercentInUnits(concessionsTrend.getAdvanced_war(), business_ZTZ9600_income)));
            }
        }

        return bussiness_value;
    }

    /**
     * Weights are 3 per business camera, 2 per business guard, 3 per transportation camera, 2 per
     * transportation guard, 3 per resources guard, 2 per resources camera and 5 per attack dog.
     * For example, 10 business cameras and 4 business guards cost 10*3 + 4*2 = 38.
     */
    public static long calculateSecurityExpenses() {
        long security_expenses = 0;
        security_expenses += ((long) (SECURITY_BUSINESS_CAMERA * 3)) + (SECURITY_BUSINESS_GUARD * 2) +
                (SECURITY_TRANSPORTAION_CAMERA * 3) + (SECURITY_TRANSPORTAION_GUARD * 2) +
                (SECURITY_RESOURCES_GUARD * 3) + (SECURITY_RESOURCES_CAMERA * 2) +
                (SECURITY_ATTACK_DOGS * 5);
        return security_expenses;
    }
    /**
     * Total running cost: transportation taxes, business taxes, security and investment upkeep,
     * all added together. Nothing here is subtracted from income.
     */
    public static long calculateOutcome() {
        long outcome = 0;
        long transportaion = calculateTransportationOutcome();
        long business = calculateBusinessOutcome();
        long security_expenses = calculateSecurityExpenses();
        long investments_maintiaince = calcuateInvestmentsMaintaince();
        outcome += transportaion + business + security_expenses + investments_maintiaince;
        return outcome;
    }

    /**
     * Fixed upkeep per investment, whatever its size. The travelling and mining companies cost 0.
     * With all six owned, the total is 7500 + 65000 + 30000 + 2500 = 105000.
     */
    public static long calcuateInvestmentsMaintaince() {
        long maintaince = 0;
        if (investments_travlling_company) {
            maintaince += 0;
        }
        if (investments_experiments_company) {
            maintaince += 7500;
        }
        if (investments_mining_company) {
            maintaince += 0;
        }
        if (investments_nuclear_facility) {
            maintaince += 65000;

        }
        if (investments_robots_center) {
            maintaince += 30000;
        }
        if (investments_soccer_team) {
            maintaince += 2500;
        }
        return maintaince;
    }

    /**
     * Tax per unit times the unit count, for each concession the player holds. Casting the count
     * to long before multiplying keeps each product in 64-bit arithmetic. Businesses under a
     * concession the player lacks cost nothing, even if their counts are non-zero.
     */
    public static long calculateBusinessOutcome() {
        long business = 0;
        if (is_have_commerce_concession) {
            business += ((long) business_clothes_shop * business_clothes_shop_tax) + ((long) business_wall * business_wall_tax) + ((long) business_supermarket * business_supermarket_tax) +
                    ((long) business_fast_food * business_fast_food_tax);
        }
        if (is_have_lesure_concession) {
            business += ((long) business_danceclub * business_danceclub_tax) + ((long) business_coffehouse * business_coffehouse_tax) + ((long) business_pub * business_pub_tax) +
                    ((long) business_restaurant * business_restaurant_tax) + ((long) business_movie_theatre * business_movie_theatre_tax);
        }

        if (is_have_real_estate_concession) {
            business += ((long) business_living_building * business_living_building_tax) + ((long) business_office_building * business_office_building_tax);
        }

        if (is_have_war_concession) {
            business += ((long) business_tank * business_tank_tax) + ((long) business_fighter_jet * business_fighter_jet_tax);
        }
        if (is_have_space_concession) {
            business += ((long) business_espinoage_satellite * business_espinoage_satellite_tax) + ((long) business_communication_satellite * business_communication_satellite_tax);

        }
        if (is_have_robotics_concession) {
            business += ((long) business_robot_war * business_robot_war_tax) + ((long) business_industry_robots * business_industry_robots_tax);

        }
        if (is_have_nuclear_concession) {
            business += ((long) business_smart_bombs * business_smart_bombs_tax) + ((long) business_balistic_missiles * business_balistic_missiles_tax);

        }
        if (is_have_advances_war_concession) {
            business += ((long) business_KTZ9000 * business_KTZ9000_tax) + ((long) business_ZTZ9600 * business_ZTZ9600_tax);

        }
        return business;
    }

    public static long calculateTransportationOutcome() {
        long transportaion = 0;
        // Air and sea vehicles are taxed only while their concession is held.
        if (is_have_air_transportaion_concession) {
            transportaion += ((long) transportaion_passangers_airplane * transportaion_passangers_airplane_tax) + ((long) transportaion_cargo_airolane * transportaion_cargo_airolane_tax);
        }
        if (is_have_sea_concession) {
            transportaion += ((long) transportaion_passangers_ship * transportaion_passangers_ship_tax) + ((long) transportaion_cargo_ship * transportaion_cargo_ship_tax);

        }

        // Taxi, bus and train need no concession and are always taxed.
        transportaion += ((long) transportaion_taxi * transportaion_taxi_tax) + ((long) transportaion_bus * transportaion_bus_tax) +
                ((long) transportaion_train * transportaion_train_tax);
        // Special vehicles are taxed only once their flag is set. A unit count without the flag
        // adds nothing.
        if (is_bought_directories_airplane) {
            transportaion += (transportaion_directories_airplane * directories_airplane_tax);
        }
        if (is_bought_ferris_ship) {
            transportaion += (transportaion_ferris_ship * ferris_ship_tax);

        }
        if (is_bought_melee_robot) {
            transportaion += (transportaion_melee_robot * melee_robot_tax);

        }
        if (is_bought_space_travelling_shuttle) {
            transportaion += (transportaion_space_travelling_shuttle * space_travelling_shuttle_tax);

        }
        if (is_bought_submarine) {
            transportaion += (transportaion_submarine * submarine_tax);

        }
        if (is_bought_super_tank) {
            transportaion += (transportaion_super_tank * super_tank_tax);

        }

        return transportaion;
    }

    /**
     * Base income is transportation plus business income. Trend bonuses from
     * calculateBusinessTrends are not part of it.
     */
    public static long calculateIncome() {
        long income = 0;
        long transportaion = calculateTransportationIncome();
        long business = calculateBusinessIncome();

        // The prestige bonus applies only when both conditions hold. At level 5 or below, or with
        // 0 points, income is just the base.
        if (prestige_points > 0 && level > 5) {
            // every 10000 prestige points add the whole income once more
            double d = prestige_points / 10000.0;
            // The bonus is a fraction of the base income. With 25000 points and a base of 1000 +
            // 3000, d = 2.5, result = 10000 and income = 14000.
            double percentsToIncrease = transportaion + business;
            double result = d * (percentsToIncrease);
            // The cast to long truncates the fractional part of the bonus only. The base is added
            // as exact longs.
            income += transportaion + business + (long)result;
        } else {
            income += transportaion + business;

        }
        return income;
    }

    /**
     * Counterpart of calculateBusinessOutcome using the _income fields. The same concession flags
     * gate the same businesses, so both methods must list the same businesses under the same
     * flags.
     */
    public static long calculateBusinessIncome() {
        long business = 0;
        if (is_have_commerce_concession) {
            business += ((long) business_clothes_shop * business_clothes_shop_income) + ((long) business_wall * business_wall_income) + ((long) business_supermarket * business_supermarket_income) +
                    ((long) business_fast_food * business_fast_food_income);
        }
        if (is_have_lesure_concession) {
            business += ((long) business_danceclub * business_danceclub_income) + ((long) business_coffehouse * business_coffehouse_income) + ((long) business_pub * business_pub_income) +
                    ((long) business_restaurant * business_restaurant_income) + ((long) business_movie_theatre * business_movie_theatre_income);
        }
        if (is_have_real_estate_concession) {
            business += ((long) business_living_building * business_living_building_income) + ((long) business_office_building * business_office_building_income);
        }

        if (is_have_war_concession) {
            business += ((long) business_tank * business_tank_income) + ((long) business_fighter_jet * business_fighter_jet_income);
        }
        if (is_have_space_concession) {
            business += ((long) business_espinoage_satellite * business_espinoage_satellite_income) + ((long) business_communication_satellite * business_communication_satellite_income);

        }
        if (is_have_robotics_concession) {
            business += ((long) business_robot_war * business_robot_war_income) + ((long) business_industry_robots * business_industry_robots_income);

        }
        if (is_have_nuclear_concession) {
            business += ((long) business_smart_bombs * business_smart_bombs_income) + ((long) business_balistic_missiles * business_balistic_missiles_income);

        }
        if (is_have_advances_war_concession) {
            business += ((long) business_KTZ9000 * business_KTZ9000_income) + ((long) business_ZTZ9600 * business_ZTZ9600_income);

        }
        return business;
    }

    /**
     * Counterpart of calculateTransportationOutcome using per-unit income. Taxi, bus and train
     * always count, air and sea need their concession, and special vehicles need their is_bought_
     * flag.
     */
    public static long calculateTransportationIncome() {
        long transportaion = 0;
        if (is_have_air_transportaion_concession) {
            transportaion += ((long) transportaion_passangers_airplane * transportaion_passangers_airplane_income) + ((long) transportaion_cargo_airolane * transportaion_cargo_airolane_income);
        }
        if (is_have_sea_concession) {
            transportaion += ((long) transportaion_passangers_ship * transportaion_passangers_ship_income) + ((long) transportaion_cargo_ship * transportaion_cargo_ship_income);

        }

        transportaion += ((long) transportaion_taxi * transportaion_taxi_income) + ((long) transportaion_bus * transportaion_bus_income) +
                ((long) transportaion_train * transportaion_train_income);
        if (is_bought_directories_airplane) {
            transportaion += ((long) transportaion_directories_airplane * transportaion_directories_airplane_income);
        }
        if (is_bought_ferris_ship) {
            transportaion += ((long) transportaion_ferris_ship * transportaion_ferris_ship_income);

        }
        if (is_bought_melee_robot) {
            transportaion += ((long) transportaion_melee_robot * transportaion_melee_robot_income);

        }
        if (is_bought_space_travelling_shuttle) {
            transportaion += ((long) transportaion_space_travelling_shuttle * transportaion_space_travelling_shuttle_income);

        }
        if (is_bought_submarine) {
            transportaion += ((long) transportaion_submarine * transportaion_submarine_income);

        }
        if (is_bought_super_tank) {
            transportaion += ((long) transportaion_super_tank * transportaion_super_tank_income);

        }
        return transportaion;
    }

    /**
     * Worth of the fleet as unit count times price. Taxi, bus and train always count, and air and
     * sea need their concession. The special vehicles guarded by is_bought_ flags are not included
     * in this value.
     */
    public static long calculateTransportationValue() {

        long transportaion = 0;
        if (is_have_air_transportaion_concession) {
            transportaion += ((long) transportaion_passangers_airplane * transportaion_passangers_airplane_price) + ((long) transportaion_cargo_airolane * transportaion_cargo_airolane_price);
        }
        if (is_have_sea_concession) {
            transportaion += ((long) transportaion_passangers_ship * transportaion_passangers_ship_price) + ((long) transportaion_cargo_ship * transportaion_cargo_ship_price);

        }

        transportaion += ((long) transportaion_taxi * transportaion_taxi_price) + ((long) transportaion_bus * transportaion_bus_price) +
                ((long) transportaion_train * transportaion_train_price);
        return transportaion;
    }
}
