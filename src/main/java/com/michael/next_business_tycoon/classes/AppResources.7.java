package com.michael.next_business_tycoon.classes;
import android.content.SharedPreferences;
import android.util.Log;
import com.michael.next_business_tycoon.R;
import java.util.ArrayList;

/**
 * Static holder for the game state, plus the lookup tables for investment prices, unlock levels,
 * images, keys and success rates. Investment types used here are 0 to 5, 7 and 8; type 6 appears
 * only in the success rate lookup.
 */
public class AppResources
{

    public static long sum_shares_buy;
    public static long sum_shares_sold;
    public static long shares_amount;
    public static long stock_price;
    public static long shares_amount_outstanding;

    public static long prestige_points;
    public static int actions;
    public static long money;
    public static int level;


    public static int investments_experiments_company_leve;
    public static int investments_mining_company_level;
    public static int investments_soccer_team_leve;
    public static int investments_robots_center_leve;
    public static int investments_nuclear_facility_leve;
    public static int investments_travlling_company_leve;
    public static int investments_medical_center_leve;
    public static int investments_space_center_leve;


    public static long today_share_price;
    public static long three_days_before_share_price;
    public static long two_days_before_share_price;
    public static long one_days_before_share_price;
    public static long daily_change_in_percent;
    public static long LAST_TIME_STOCKS_UPDATED = 0;


    public static double company_latitude;
    public static double company_longtitude;


    public static long APP_FIRST_ENTRENCE_TIME;
    static long LAST_UPDATES_FROM_SERVER; //last time data updated from server

    public static long   last_app_entrance_time;

    static long LAST_RESOURCES_UPDATE;

    public static long last_interstatial_display;


    /**
     * Must be assigned before setValueToShredPrefrences is called. While it is null, every write
     * is dropped.
     */
    static SharedPreferences sharedPreferences;



    /**
     * Persists a long under key and mirrors it into the static field of the same name when there
     * is one. Keys without a matching field are stored only.
     */
    public static void setValueToShredPrefrences(String key, long value)
    {

        try
        {
            // If sharedPreferences is null this throws before the mirror chain runs, so neither
            // the stored value nor the static field changes.
            SharedPreferences.Editor editor = sharedPreferences.edit();

            editor.putLong(key, value);

            // Each key string must equal its field name exactly. A key that matches none of the
            // branches is still written by the editor below.
            if(key.equals("company_latitude"))
                company_latitude = value;
            else if(key.equals("company_longtitude"))
                company_longtitude = value;
            else if(key.equals("money"))
                money = value;
            else if(key.equals("last_app_entrance_time"))
                last_app_entrance_time = value;
            else if(key.equals("actions"))
                actions = (int) value;
            else if(key.equals("LAST_RESOURCES_UPDATE"))
                LAST_RESOURCES_UPDATE = value;
            else if(key.equals("LAST_UPDATES_FROM_SERVER"))
                LAST_UPDATES_FROM_SERVER = value;
            else if(key.equals("last_interstatial_display"))
                last_interstatial_display = value;
            else if(key.equals("APP_FIRST_ENTRENCE_TIME"))
                APP_FIRST_ENTRENCE_TIME = value;
            else if(key.equals("today_share_price"))
                today_share_price = value;
            else if(key.equals("three_days_before_share_price"))
                three_days_before_share_price = value;
            else if(key.equals("two_days_before_share_price"))
                two_days_before_share_price = value;
            else if(key.equals("one_days_before_share_price"))
                one_days_before_share_price = value;
            else if(key.equals("shares_amount"))
                shares_amount = value;
            else if(key.equals("stock_price"))
                stock_price = value;
            else if(key.equals("shares_amount_outstanding"))
                shares_amount_outstanding = value;
            else if(key.equals("daily_change_in_percent"))
                daily_change_in_percent = value;
            else if(key.equals("sum_shares_buy"))
                sum_shares_buy = value;
            else if(key.equals("sum_shares_sold"))
                sum_shares_sold = value;
            else if(key.equals("LAST_TIME_STOCKS_UPDATED"))
                LAST_TIME_STOCKS_UPDATED = value;
            else if(key.equals("prestige_points"))
               prestige_points = value;


            // commit writes synchronously and reports success, which is logged only for the key
            // checked below.
            boolean result = editor.commit();

            // This key has no mirrored field above, so the log line is its only trace in memory.
            if(key.equals("next_time_for_action_raise"))
                Log.i("NBT", "result is: + " + result + " next_time_for_action_raise set as: " +value);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }



    static ArrayList<InvestmentItem> Investments;
    public static void fillInvestments()
    {
        try
        {
            // The list is refilled only when it already exists; it is never created here, so a
            // null list stays null and getInvestments returns null.
            if(Investments != null)
            {
                // Prices are read from the current levels at fill time, so this must run again
                // after a level changes or the shown prices go stale.
                Investments.clear();

                // The fifth argument is the investment type passed to getUpgradeInvestmnetPrice on
                // the same line, so the two must stay in step.
                Investments.add(new InvestmentItem("Mining company","Search and mine natural resources", getUpgradeInvestmnetPrice(1), investments_mining_company_level, 1, 0));
                Investments.add(new InvestmentItem("Traveling company","Arrange tourists attractions", getUpgradeInvestmnetPrice(0), investments_travlling_company_leve, 0, 0));
                Investments.add(new InvestmentItem("Soccer team","Buy a soccer team and play in the worlds most famous stadiums", getUpgradeInvestmnetPrice(2), investments_soccer_team_leve, 2, 2500));
                Investments.add(new InvestmentItem("Army experiments","Perform top secret army experiments", getUpgradeInvestmnetPrice(3), investments_experiments_company_leve, 3, 7500));
                Investments.add(new InvestmentItem("Robotics program","Develop and experiment innovative robotics technology", getUpgradeInvestmnetPrice(4), investments_robots_center_leve, 4, 30000));
                Investments.add(new InvestmentItem("Nuclear program","Build and develop large scale bombs and missles", getUpgradeInvestmnetPrice(5), investments_nuclear_facility_leve, 5, 65000));
                Investments.add(new InvestmentItem("Advanced medical center","Research new cures and medicine", getUpgradeInvestmnetPrice(7), investments_medical_center_leve, 7, 5000000));
                Investments.add(new InvestmentItem("Space center","Space and new planets research", getUpgradeInvestmnetPrice(8), investments_space_center_leve, 8, 20000000));


            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    // Price of the next level of the given investment type, 0 when there is none
    public static int getUpgradeInvestmnetPrice(int investmentType)
    {
        int ret_price = 0;

        if(investmentType == 3)
        {
            // Switches on the level being bought, not the current level. Example: current level 2
            // selects case 3, which costs 5000000.
            switch (investments_experiments_company_leve + 1)
            {
                case 1:
                    ret_price = 300000;
                    break;
                case 2:
                    ret_price = 1000000;
                    break;
                case 3:
                    ret_price = 5000000;
                    break;
                case 4:
                    ret_price = 2000000;
                    break;
                case 5:
                    ret_price = 10000000;
                    break;
                case 6:
                    ret_price = 10000000;
                    break;
            }
        }
        else if(investmentType == 1)
        {
            // There is no case 1, so at level 0 this returns 0, the same as for types 0 and 1
            // having no price for their first level.
            switch (investments_mining_company_level + 1)
            {
                case 2:
                    ret_price = 8000;
                    break;
                case 3:
                    ret_price = 80000;
                    break;
                case 4:
                    ret_price = 250000;
                    break;
                case 5:
                    ret_price = 5000000;
                    break;
                case 6:
                    ret_price = 5000000;
                    break;
            }
        }
        else if(investmentType == 5)
        {
            switch (investments_nuclear_facility_leve + 1)
            {
                case 1:
                    ret_price = 500000;
                    break;
                case 2:
                    ret_price = 2000000;
                    break;
                case 3:
                    ret_price = 20000000;
                    break;
                case 4:
                    ret_price = 80000000;
                    break;
                case 5:
                    ret_price = 500000000;
                    break;
                case 6:
                    ret_price = 500000000;
                    break;
            }
        }
        else if(investmentType == 4)
        {
            switch (investments_robots_center_leve + 1)
            {
                case 1:
                    ret_price = 50000;
                    break;
                case 2:
                    ret_price = 150000;
                    break;
                case 3:
                    ret_price = 1000000;
                    break;
                case 4:
                    ret_price = 5000000;
                    break;
                case 5:
                    ret_price = 25000000;
                    break;
                case 6:
                    ret_price = 25000000;
                    break;

            }
        }
        else if(investmentType == 2)
        {
            switch (investments_soccer_team_leve + 1)
            {
                case 1:
                    ret_price = 25000;
                    break;
                case 2:
                    ret_price = 100000;
                    break;
                case 3:
                    ret_price = 500000;
                    break;
                case 4:
                    ret_price = 2000000;
                    break;
                case 5:
                    ret_price = 10000000;
                    break;
                case 6:
                    ret_price = 10000000;
                    break;
            }
        }
        else if(investmentType == 0)
        {
            // Like mining, this starts at case 2, so level 0 yields 0.
            switch (investments_travlling_company_leve + 1)
            {
                case 2:
                    ret_price = 5000;
                    break;
                case 3:
                    ret_price = 50000;
                    break;
                case 4:
                    ret_price = 100000;
                    break;
                case 5:
                    ret_price = 2000000;
                    break;
                case 6:
                    ret_price = 2000000;
                    break;
            }
        }
        else if(investmentType == 7)
        {
            switch (investments_medical_center_leve + 1)
            {
                case 1:
                    ret_price = 1000000;
                    break;
                case 2:
                    ret_price = 50000000;
                    break;
                case 3:
                    ret_price = 100000000;
                    break;
                case 4:
                    ret_price = 1000000000;
                    break;
                case 5:
                    // 2100000000 is near the int limit of 2147483647, so a higher price would not
                    // fit the int return type.
                    ret_price = 2100000000;
                    break;
                case 6:
                    ret_price = 2100000000;
                    break;
            }
        }
        else if(investmentType == 8)
        {
            switch (investments_space_center_leve + 1)
            {
                case 1:
                    ret_price = 5000000;
                    break;
                case 2:
                    ret_price = 50000000;
                    break;
                case 3:
                    ret_price = 100000000;
                    break;
                case 4:
                    ret_price = 1000000000;
                    break;
                case 5:
                    ret_price = 2100000000;
                    break;
                case 6:
                    ret_price = 2100000000;
                    break;
            }
        }
        // Levels of 6 or more reach no case and return 0, as do unknown types.
        return ret_price;
    }

    // Empty string when the investment can be bought, otherwise the reason it cannot
    public static String isInvestmentBuyEnabled(int investmentType)
    {
        String msg = "";

        // Types 0 and 1 are always open. Types 2 to 5 need player level equal to the type, type 7
        // needs level 6 and type 8 needs level 7. For example, level 4 unlocks type 4 but not type
        // 5.
        switch (investmentType)
        {
            case 1:
                break;
            case 0:
                break;
            case 2:
                if (level <= 1)
                    msg = "Requires level 2";
                break;
            case 3:
                if (level <= 2)
                    msg = "Requires level 3";
                break;
            case 4:
                if (level <= 3)
                    msg = "Requires level 4";
                break;
            case 5:
                if (level <= 4)
                    msg = "Requires level 5";
                break;
            case 7:
                if(level <= 5)
                    msg = "Requires level 6";
                break;
            case 8:
                if(level <= 6)
                    msg = "Requires level 7";
                break;
            // Unknown types also return the empty string, so they read as buyable.
            default:
                msg = "";
                break;
        }
        return msg;
    }

    public static ArrayList<InvestmentItem> getInvestments()
    {
        return Investments;
    }


    public static int getInvestmentImage(int investmentType)
    {
        // Fallback image for types with no entry, including 6.
        int ret_id = R.drawable.next_business_tycoon;

        if(investmentType == 1)
        {
            ret_id = R.drawable.mining_company_200_100;
        }
        else if(investmentType == 0)
        {
            ret_id = R.drawable.travelling_company_200_100;
        }
        else if(investmentType == 2)
        {
            ret_id = R.drawable.soccer_team_200_100;
        }
        else if(investmentType == 3)
        {
            ret_id = R.drawable.experimentcompany_200_100;
        }
        else if(investmentType == 4)
        {
            ret_id = R.drawable.robot_center_200_100;
        }
        else if(investmentType == 5)
        {
            ret_id = R.drawable.nuclerar_investment_200_100;
        }
        else if(investmentType == 7)
        {
            ret_id = R.drawable.medical_center_200_100;
        }
        else if(investmentType == 8)
        {
           ret_id = R.drawable.space_center_200_100;
        }

        return ret_id;
    }

    public static String getKeyByInvestmentType(int investmentType)
    {
        String ret_str = "";

        if(investmentType == 1)
        {
            ret_str = "investments_mining_company";
        }
        else if(investmentType == 0)
        {
            ret_str = "investments_travlling_company";
        }
        else if(investmentType == 2)
        {
            ret_str = "investments_soccer_team";
        }
        else if(investmentType == 3)
        {
            ret_str = "investments_experiments_company";
        }
        else if(investmentType == 4)
        {
            ret_str = "investments_robots_center";
        }
        else if(investmentType == 5)
        {
            ret_str = "investments_nuclear_facility";
        }
        else if(investmentType == 7)
        {
            ret_str = "investments_medical_center";
        }
        else if(investmentType == 8)
        {
            ret_str = "investments_space_center";
        }

        return ret_str;
    }

    /**
     * Each string equals the name of the matching static level field, keeping the mining key's
     * "_level" ending and the "_leve" ending of the others.
     */
    public static String getInvestmentLevelKeyByInvestmentType(int investmentType)
    {
        String ret_str = "";

        if(investmentType == 1)
        {
            ret_str = "investments_mining_company_level";
        }
        else if(investmentType == 0)
        {
            ret_str = "investments_travlling_company_leve";
        }
        else if(investmentType == 2)
        {
            ret_str = "investments_soccer_team_leve";
        }
        else if(investmentType == 3)
        {
            ret_str = "investments_experiments_company_leve";
        }
        else if(investmentType == 4)
        {
            ret_str = "investments_robots_center_leve";
        }
        else if(investmentType == 5)
        {
            ret_str = "investments_nuclear_facility_leve";
        }
        else if(investmentType == 7)
        {
            ret_str = "investments_medical_center_leve";
        }
        else if(investmentType == 8)
        {
            ret_str = "investments_space_center_leve";
        }

        return ret_str;
    }

    /**
     * Returns a percentage from the investment's level, or from the next level when
     * is_next_level_chance is true.
     */
    public static int getSuccessRateByInvestmentType(int investmentType, boolean is_next_level_chance)
    {
        int investmentLevel = 0;

        if(investmentType == 1)
            investmentLevel = investments_mining_company_level;
        else if(investmentType == 0)
            investmentLevel = investments_travlling_company_leve;
        else if(investmentType == 2)
            investmentLevel = investments_soccer_team_leve;
        else if(investmentType == 3)
            investmentLevel = investments_experiments_company_leve;
        else if(investmentType == 4)
            investmentLevel = investments_robots_center_leve;
        else if(investmentType == 5)
            investmentLevel = investments_nuclear_facility_leve;
        else if(investmentType == 6)
            return 33;
        else if(investmentType == 7)
            investmentLevel = investments_medical_center_leve;
        else if(investmentType == 8)
            investmentLevel = investments_space_center_leve;

        // Unknown types keep investmentLevel at 0, so they get 15, or 20 for the next level.
        if(is_next_level_chance)
            investmentLevel = investmentLevel + 1;

        // Rates per level are 0 to 15, 1 to 20, 2 to 27, 3 to 35, 4 to 45, and 5 or more to 58.
        // Example: a soccer team at level 2 with is_next_level_chance true uses level 3 and
        // returns 35.
        if(investmentLevel == 0)
            return 15;
        else if(investmentLevel == 1)
            return 20;
        else if(investmentLevel == 2)
            return 27;
        else if(investmentLevel == 3)
            return 35;
        else if(investmentLevel == 4)
            return 45;
        else if(investmentLevel >= 5)
            return 58;

        // Reached only for a negative level.
        return 35;
    }




}
