package com.michael.next_business_tycoon.classes;
import com.michael.next_business_tycoon.R;
import java.util.ArrayList;

/**
 * Holds the game's shared lists and counters as static state. Each fill method rebuilds its list
 * from these fields, so a list reflects the fields only as of its last fill.
 */
public class AppResources
{
    /**
     * These three flags are read only by fill_news. While a flag stays true, its item is added
     * again on every refill.
     */
    public static boolean is_resources_prices_updated = false;
    public static boolean is_have_new_messages = false;
    public static boolean is_attacked = false;
    static ArrayList<WorldSiteItem> world_sites;
    static ArrayList<SecurityUnit> security_list;
    static ArrayList<AttackUnit> attack_list;
    static ArrayList<ConcessionItem> Concessions;
    static ArrayList<NewsItem> news;
    public static ArrayList<NewsItem> attack_news;
    public static ArrayList<NewsItem> news_from_server;
    /**
     * Selects which secretary tips fill_news shows. Each tip has its own window of values.
     */
    public static int app_entrance_counter;
    public static int level;
    /**
     * Security unit counts, read by fillSecurity and getAmountBySecurityType. The names must match
     * the strings in getKeyBySecurityType.
     */
    public static int SECURITY_TRANSPORTAION_GUARD;
    public static int SECURITY_TRANSPORTAION_CAMERA;
    public static int SECURITY_BUSINESS_GUARD;
    public static int SECURITY_BUSINESS_CAMERA;
    public static int SECURITY_RESOURCES_GUARD;
    public static int SECURITY_RESOURCES_CAMERA;
    public static int SECURITY_ATTACK_DOGS;

    /**
     * When false, fillSecurity leaves out the attack dogs unit.
     */
    public static boolean is_bought_attack_dogs;


    /**
     * Rebuilds news in this order: server news, then secretary tips, then flag alerts. At counter
     * 6, for example, the list holds the server news, then the security, world sites and
     * communication tips, then any flag alerts. The tip windows run 1-3 for the three welcome
     * tips, 2-4, 3-5, 4-7, 5-8 and 6-9.
     */
    public static void fill_news()
    {
        try
        {
            // Does nothing while news is null, so the list must be created before this is called.
            if(news != null) {
                news.clear();

                // Server news appears only after the fifth entrance, and before any tip.
                if (app_entrance_counter > 5 && news_from_server != null && news_from_server.size() > 0) {
                    for (int j = 0; j < news_from_server.size(); j++) {
                        news.add(news_from_server.get(j));
                    }
                }
                if (app_entrance_counter > 0 && app_entrance_counter < 4)
                    news.add(new NewsItem("Secretery", "Welcome boss!", "Welcome boss!", "", "As a young entrepreneur your overall assets includes 10 taxis, travelling company, mining company and one brilliant secretary :)", Utills.getTimeDate(System.currentTimeMillis(), "date time")));
                if (app_entrance_counter > 0 && app_entrance_counter < 4)
                    news.add(new NewsItem("Secretery", "Start making money!", "Start making money!", "", "Start making money by buying some transportation or business: go to \"Actions\" tab -> \"Transportaion\" or \"Business\".\n Pass time when your liquid cash turns low to generate revenues", Utills.getTimeDate(System.currentTimeMillis(), "date time")));
                if (app_entrance_counter > 0 && app_entrance_counter < 4)
                    news.add(new NewsItem("Secretery", "Business Tycoon world map!", "Business Tycoon world map!", "", "Click on your company building to switch to Business Tycoon world map!", Utills.getTimeDate(System.currentTimeMillis(), "date time")));
                if (app_entrance_counter > 1 && app_entrance_counter < 5)
                    news.add(new NewsItem("Secretery", "Company details", "Comapny details", "", "You can watch your company detailes using the device options button -> \"My company detailes\". Notice that \"company id\" is your unique company identifyer and \"referral code\" is used in case someone referred you to the game", Utills.getTimeDate(System.currentTimeMillis(), "date time")));
                if (app_entrance_counter > 2 && app_entrance_counter < 6)
                    news.add(new NewsItem("Secretery", "Levelling up!", "Levelling up!", "", "You should always inspire to level up, as new concessions, investments world sites and more will be revealed to you. You can check next level requirements by pressing the device options button -> \"Next level requirements\".", Utills.getTimeDate(System.currentTimeMillis(), "date time")));
                if (app_entrance_counter > 3 && app_entrance_counter < 8)
                    news.add(new NewsItem("Secretery", "Security and attacks!", "Security and attacks!", "", "You can try to initiate attacks on other companies (Foreign tab) for example try to steal money or destroy assets. Successful Attacks can be extremely rewarding, but make sure your assets are secured by buying security or you risk of severe damages!", Utills.getTimeDate(System.currentTimeMillis(), "date time")));
                if (app_entrance_counter > 4 && app_entrance_counter < 9)
                    news.add(new NewsItem("Secretery", "World sites", "World sites", "", "After making an investment you can perform diffrent operations on the world sites like mining for resources, making army experiments playing soccer matches and more. world sites are a very good way to make big money fast.", Utills.getTimeDate(System.currentTimeMillis(), "date time")));
                if (app_entrance_counter > 5 && app_entrance_counter < 10)
                    news.add(new NewsItem("Secretery", "Communication", "Communication", "", "Using the \"Communication\" screen you can communicate with other companies. send messages to  other companies by specifying their company id. this is the place to make connections.", Utills.getTimeDate(System.currentTimeMillis(), "date time")));
                // getNews returns this same list, so these adds land after the tips already added
                // above.
                if (is_attacked) {
                    getNews().add(new NewsItem("Attack news", "We have been attacked!", "We have been attacked!", "", "Check the foreign attack for details!", Utills.getTimeDate(System.currentTimeMillis(), "date time")));
                }
                if(is_resources_prices_updated)
                {
                    getNews().add(new NewsItem("Economy news", "Resources prices updated", "Resources prices updated", "", "Natural resources prices have changed, check the resources market for more details", Utills.getTimeDate(System.currentTimeMillis(), "date time")));
                }
                if(is_have_new_messages)
                {
                    getNews().add(new NewsItem("Secretery","New message!","New message!","","You have received new message! check the \"Communication\" for details",Utills.getTimeDate(System.currentTimeMillis(), "date time")));
                }
            }

        }
        catch (Exception ex)
        {
            // Errors are printed and swallowed, so news can be left partly filled.
            ex.printStackTrace();
        }

    }
    public static void fillAttackNews()
    {

    }
    /**
     * Returns the shared list itself. Whatever a caller adds is cleared by the next fill_news.
     */
    public static ArrayList<NewsItem> getNews()
    {
        return news;
    }
    public static ArrayList<NewsItem> getAttackNews()
    {
        return attack_news;
    }
    /**
     * Clears the list and rebuilds it. Level gates add up, so level 3 gives the first seven items.
     * Errors are dropped silently.
     */
    public static void fillConcessions()
    {
        try {
            if (Concessions != null) {
                Concessions.clear();
                Concessions.add(new ConcessionItem("Ground Transport", 25000, "", 1, 1));
                Concessions.add(new ConcessionItem("Commerce", 50000, "", 1, 1));
                Concessions.add(new ConcessionItem("Leisure", 75000, "", 1, 1));
                // Levels below 2, including zero or negative ones, get only the three base
                // concessions.
                if (level >= 2) {
                    Concessions.add(new ConcessionItem("Air Lines", 150000, "", 1, 2));
                    Concessions.add(new ConcessionItem("Sea Lines", 400000, "", 3, 2));
                }
                if (level >= 3) {
                    Concessions.add(new ConcessionItem("Real Estate", 800000, "", 1, 3));
                    Concessions.add(new ConcessionItem("War Industry", 1000000, "", 1, 3));
                }
                if (level >= 4) {
                    Concessions.add(new ConcessionItem("Space", 2000000, "", 1, 4));
                    Concessions.add(new ConcessionItem("Robotics", 5000000, "", 1, 4));
                }
                if (level >= 5) {
                    Concessions.add(new ConcessionItem("Nuclear", 10000000, "", 1, 5));
                    Concessions.add(new ConcessionItem("Advanced war", 50000000, "", 1, 5));
                }
            }
        }
        catch (Exception ex)
        {

        }
    }
    /**
     * The name must match the strings in fillConcessions exactly. Any other name gets the app
     * logo, and a null name throws.
     */
    public static int getConcessionImage(String contype)
    {
        return contype.equals("Ground Transport") ? R.drawable.transportation_200_100 :
                contype.equals("Commerce") ? R.drawable.commerce_200_100 :
                        contype.equals("Leisure") ? R.drawable.leisure_200_100 :
                                contype.equals("Air Lines") ? R.drawable.air_lines_concession_200_100 :
                                        contype.equals("Sea Lines") ? R.drawable.sea_lines_200_100 :
                                                contype.equals("Real Estate") ? R.drawable.real_estate_200_100 :
                                                        contype.equals("War Industry") ? R.drawable.war_industry_200_100 :
                                                                contype.equals("Space") ? R.drawable.space_200_100 :
                                                                        contype.equals("Robotics") ? R.drawable.robotics_200_100 :
                                                                                contype.equals("Nuclear") ? R.drawable.nuclear_200_100 :
                                                                                        contype.equals("Advanced war") ? R.drawable.advanced_war_200_100 : R.drawable.next_business_tycoon;
    }
    public static ArrayList<ConcessionItem> getConcessions()
    {
        return Concessions;
    }

    /**
     * Maps a concession name to its flag key, or to "" for an unknown name. Changing a returned
     * string changes the key that callers use.
     */
    public static String getKeyByConcessionName(String concession_name)
    {
        return concession_name.equals("Ground Transport") ? "is_have_ground_lines_concession" : concession_name.equals("Commerce")?"is_have_commerce_concession":concession_name.equals("Leisure")?"is_have_lesure_concession":concession_name.equals("Air Lines")?"is_have_air_transportaion_concession":
                concession_name.equals("Sea Lines")?"is_have_sea_concession":concession_name.equals("Real Estate")?"is_have_real_estate_concession":concession_name.equals("War Industry")?"is_have_war_concession":concession_name.equals("Space")?"is_have_space_concession":
                        concession_name.equals("Robotics")?"is_have_robotics_concession":concession_name.equals("Nuclear")?"is_have_nuclear_concession":concession_name.equals("Advanced war")?"is_have_advances_war_concession":"";
    }

    /**
     * Clears the list and rebuilds it. The counts are ints copied when each unit is built, so the
     * list must be refilled after a SECURITY_* field changes.
     */
    public static void fillSecurity()
    {
        try
        {
            if(security_list != null) {
                security_list.clear();
                // The second number is the type id, 0 to 6. It must agree with getSecurityImage,
                // getAmountBySecurityType and getKeyBySecurityType.
                security_list.add(new SecurityUnit("Transport Guard", 0, 2, 15, 2, 1, SECURITY_TRANSPORTAION_GUARD, "Transportation"));
                security_list.add(new SecurityUnit("Transport Camera", 3, 1, 15, 3, 1, SECURITY_TRANSPORTAION_CAMERA, "Transportation"));
                security_list.add(new SecurityUnit("Business Guard", 1, 2, 10, 2, 1, SECURITY_BUSINESS_GUARD, "Business"));
                security_list.add(new SecurityUnit("Business Camera", 4, 1, 15, 3, 1, SECURITY_BUSINESS_CAMERA, "Business"));
                security_list.add(new SecurityUnit("Resources Guard", 2, 2, 20, 3, 1, SECURITY_RESOURCES_GUARD, "Resources"));
                security_list.add(new SecurityUnit("Resources Cameras", 5, 1, 10, 2, 1, SECURITY_RESOURCES_CAMERA, "Resources"));
                // Type 6 is only listed once the dogs are bought.
                if (is_bought_attack_dogs) {
                    security_list.add(new SecurityUnit("Attack dogs", 6, 2, 75, 5, 2, SECURITY_ATTACK_DOGS, "All"));
                }
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    public static ArrayList<SecurityUnit> GetSecurity()
    {
        return security_list;
    }
    /**
     * Type 2 has no test of its own. It falls through to the resources guard image, as does any
     * unknown type.
     */
    public static int getSecurityImage(int sectype)
    {
        return sectype == 0? R.drawable.guardstransport_140_70 : sectype == 1? R.drawable.guardsbusiness_140_70 : sectype == 3? R.drawable.camerastransport_140_70:
                sectype == 4? R.drawable.camerasbusiness_140_70 : sectype == 5? R.drawable.camerasresources_140_70 : sectype == 6? R.drawable.attack_dogs_200_100 :R.drawable.guardsresources_140_70;
    }
    /**
     * An unknown type gives 0.
     */
    public static int getAmountBySecurityType(int sectype)
    {
        return sectype == 4? SECURITY_BUSINESS_CAMERA : sectype == 1? SECURITY_BUSINESS_GUARD : sectype == 5? SECURITY_RESOURCES_CAMERA:
                sectype == 2? SECURITY_RESOURCES_GUARD : sectype == 3? SECURITY_TRANSPORTAION_CAMERA : sectype == 0? SECURITY_TRANSPORTAION_GUARD : sectype == 6? SECURITY_ATTACK_DOGS : 0;
    }
    /**
     * Returns the name of the matching count field as a string, or "" for an unknown type.
     */
    public static String getKeyBySecurityType(int sectype)
    {
        return sectype == 4? "SECURITY_BUSINESS_CAMERA" : sectype == 1? "SECURITY_BUSINESS_GUARD" : sectype == 5? "SECURITY_RESOURCES_CAMERA":
                sectype == 2? "SECURITY_RESOURCES_GUARD" : sectype == 3?"SECURITY_TRANSPORTAION_CAMERA" : sectype == 0? "SECURITY_TRANSPORTAION_GUARD" : sectype == 6? "SECURITY_ATTACK_DOGS" : "";
    }
    /**
     * The second number is the attack type id used by getAttackImage and getAttackDescription. Ids
     * 5, 9, 11 and 12 have an image and a description but are not in this list.
     */
    public static void fillAttack()
    {
        try
        {
            if(attack_list != null) {
                attack_list.add(new AttackUnit("Destroy Transport", 0, 2, 150, 0, 0));
                attack_list.add(new AttackUnit("Destroy Business", 1, 1, 100, 0, 0));
                attack_list.add(new AttackUnit("Destroy Resources", 2, 2, 200, 0, 0));
                attack_list.add(new AttackUnit("Hacking", 3, 1, 100, 0, 0));
                attack_list.add(new AttackUnit("Spying", 4, 1, 100, 0, 0));
                attack_list.add(new AttackUnit("Steal Money", 6, 1, 0, 1, 2));
                attack_list.add(new AttackUnit("Steal Resources", 7, 0, 100, 1, 2));
                attack_list.add(new AttackUnit("Steal Transport", 8, 0, 100, 1, 2));
                attack_list.add(new AttackUnit("Combined security attack", 10, 1, 0, 1, 2));
            }
        }
        catch (Exception ex)
        {

        }
    }
    public static ArrayList<AttackUnit> GetAttack()
    {
        return attack_list;
    }
    /**
     * Any id outside 0 to 12 gets the large destroy-transport image.
     */
    public static int getAttackImage(int attype)
    {
        return  (attype == 0 ? R.drawable.destroytransport_140_70:
                attype == 1 ? R.drawable.black_curtain_140_70:
                attype == 2 ? R.drawable.destroyresources_140_70:
                attype == 3 ? R.drawable.hacking_140_70:
                attype == 4 ? R.drawable.spying_140_70:
                attype == 5 ? R.drawable.setelite_inteligence_280_140:
                attype == 6 ? R.drawable.stealmoney_140_70:
                attype == 7 ? R.drawable.stealresources_140_70:
                attype == 8 ? R.drawable.stealtransport_140_70:
                attype == 9 ? R.drawable.massive_looting_280_140:
                attype == 10 ? R.drawable.combined_security_attack:
                attype == 11 ? R.drawable.gold_armour_280_140:
                attype == 12 ? R.drawable.electronic_warfare_280_140:
                                R.drawable.destroytransport_280_140);
    }
    /**
     * Any id outside 0 to 12 gives "". Ids 4 and 5 share one text.
     */
    public static String getAttackDescription(int attype)
    {
        return  (attype == 0 ? "Destroy transport units":
                attype == 1 ? "Destroy business units":
                attype == 2 ? "Destroy resources":
                attype == 3 ? "Reveal enemy liquid cash":
                attype == 4 ? "Reveal enemy security level":
                attype == 5 ? "Reveal enemy security level":
                attype == 6 ? "Steal money from enemy":
                attype == 7 ? "Steal resources from enemy":
                attype == 8 ? "Steal transport units from enemy":
                attype == 9 ? "Large scale attack: Destroy enemy assets and enemy resources and money":
                attype == 10 ? "Massive Attack on enemy security defences":
                attype == 11 ? "Total Immunity to enemy attacks for one day":
                attype == 12 ? "Advanced electronic attack which will take out enemy security fo 5 minutes!":
                "");
    }
    /**
     * Clears the list and rebuilds it. Does nothing while world_sites is null.
     */
    public static void FillWorldSites() {
        try
        {
            if(world_sites != null) {
                world_sites.clear();
                // Latitude and longitude come first, then the display name, then the icon type for
                // getSiteIconImageByType. Las Vegas uses 5, which has no case there and falls to
                // the Las Vegas default icon.
                world_sites.add(new WorldSiteItem(36.114647, -115.172813, "Las Vegas (Site)", 5, 1, 50000, 0, true, "Bet in Las Vegas",3));
                world_sites.add(new WorldSiteItem(51.503186, -0.119519, "London Eye (Site)", 7, 1, 100000, 0, true, "Provide London Eye ride services",3));
                world_sites.add(new WorldSiteItem(31.494456, 35.395733, "Dead Sea (Site)", 2, 1, 100000, 0, true, "Search resources in the dead sea",1));
                world_sites.add(new WorldSiteItem(27.175015, 78.042155, "Taj Mahal (Site)", 12, 1, 100000, 0, true, "Arrange tourists guides",3));
                world_sites.add(new WorldSiteItem(22.5658, 88.339382, "Eden Gardens (Site)", 15, 1, 100000, 0, true, "Bet on Cricket games",0));
                world_sites.add(new WorldSiteItem(40.759167, -73.976103, "NBA (Site)", 16, 1, 100000, 0, true, "Bet on NBA games",0));
                world_sites.add(new WorldSiteItem(-23.7054236, -70.41778959, "Escondida Mine (Site)", 1, 1, 100000, 0, true, "Search for mattles resources",1));
                world_sites.add(new WorldSiteItem(48.85837, 2.294481, "Eiffel tower (Site)", 8, 1, 100000, 0, true, "Arrange tourists guides",3));
                world_sites.add(new WorldSiteItem(30.063994, 31.338295, "Pyramids (Site)", 9, 1, 100000, 0, true, "Arrange tourists guides",3));
                world_sites.add(new WorldSiteItem(37.608277, 107.59407, "Chinese great wall (Site)", 11, 1, 100000, 0, true, "Arrange tourists guides",3));
                world_sites.add(new WorldSiteItem(-13.163587, -72.545861, "Machu picchu (Site)", 13, 1, 100000, 0, true, "Arrange tourists guides",3));
                world_sites.add(new WorldSiteItem(25.180223, 55.223159, "Burj al arab (Site)", 14, 1, 100000, 0, true, "Arrange tourists guides",3));
                world_sites.add(new WorldSiteItem(-4.052778, 137.115833, "Grasberg mine (Site)", 18, 2, 100000, 0, true, "Search for silver and gold",1));
                world_sites.add(new WorldSiteItem(5.101485, -67.63177, "Orinoco Belt (Site)", 4, 2, 100000, 0, true, "Mine for resources in the Orinoco Belt",1));
                world_sites.add(new WorldSiteItem(41.3804851, 2.1215902, "Camp Nou (Site)", 3, 2, 100000, 0, true, "Play soccer matches",4));
                world_sites.add(new WorldSiteItem(-22.912109, -43.230156, "Maracana (Site)", 20, 2, 100000, 0, true, "Play soccer matches",4));
                world_sites.add(new WorldSiteItem(-21.308333, 25.369444, "Orapa (Site)", 19, 3, 100000, 0, true, "Diamonds and gems search",1));
                world_sites.add(new WorldSiteItem(48.567222, 45.777778, "Kapustin yar (Site)", 10, 3, 100000, 0, true, "Perform top secred military experiments",5));
                world_sites.add(new WorldSiteItem(35.861729, 139.645482, "Robotics center (Site)", 21, 4, 100000, 0, true, "Perform advanced robotics experiments",2));
                world_sites.add(new WorldSiteItem(37.245265, -115.803418, "Area 51 (Site)", 0, 5, 100000, 0, true, "Perform top secred military experiments",5));
                world_sites.add(new WorldSiteItem(43.820920, -79.404623, "Shouldice hospital (Site)", 22, 6, 100000, 0, true, "Research of new cures",6));
                world_sites.add(new WorldSiteItem(28.590303, -80.659333, "Kennedy space center (Site)", 23, 7, 100000, 0, true, "space and new planets research",6));
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public static ArrayList<WorldSiteItem> getWorldSites()
    {
        return world_sites;
    }
    /**
     * Matches bare names without the " (Site)" suffix that FillWorldSites uses, so a full list
     * name gets "Go!". Names are case sensitive.
     */
    public static String getButtonTextBySite(String site_name)
    {
        return site_name.equals("Las Vegas")||site_name.equals("NBA")||site_name.equals("Eden Gardens")?"Bet!":site_name.equals("London Eye")||site_name.equals("Taj Mahal")||site_name.equals("Eiffel tower")||site_name.equals("Pyramids")||
                site_name.equals("Chinese great wall")||site_name.equals("Machu picchu")||site_name.equals("Burj al arab")||site_name.equals("Chinese great wall")||
                site_name.equals("Machu picchu")?"Arrange!":site_name.equals("Escondida Mine")||site_name.equals("Dead Sea")||site_name.equals("Grasberg mine")||site_name.equals("Orinoco Belt")||site_name.equals("Orapa")?"Search!":
                site_name.equals("Camp Nou")||site_name.equals("Maracana")?"Play!":site_name.equals("Kapustin yar")||site_name.equals("Robotics center")||site_name.equals("Area 51")?"Experiment!":site_name.equals("Kennedy space center")?"Launch!":
                site_name.equals("Shouldice hospital")?"Research!":"Go!";
    }
    /**
     * Types 3 and 20 (Camp Nou and Maracana) share the stadium icon. Types 5, 6, 17 and any
     * unknown value get the Las Vegas icon.
     */
    public static int getSiteIconImageByType(int site_type)
    {
        return site_type == 1?R.drawable.escondidat_mone_icon_44_44:site_type ==0?R.drawable.area_51_icon_44_44:site_type ==2?R.drawable.dead_sea_icon_44_44:site_type ==3?R.drawable.soccer_stadium_png_44_44:
                site_type ==4?R.drawable.orinoco_belt_icon_png_44_44:site_type ==7?R.drawable.london_eye_png_44_44:
                site_type ==8?R.drawable.eiffel_tower_png_44_44:site_type ==9?R.drawable.pyramids_icon_png_44_44:site_type ==10?R.drawable.kapustin_icon_png_44_44:
                site_type ==11?R.drawable.chinese_grea_wall_icon_44_44:site_type ==12?R.drawable.taj_mahal_icon_png_44_44:site_type ==13?R.drawable.machu_picchu_icon_png_44_44:
                site_type ==14?R.drawable.burj_al_arab_png_44_44:site_type ==15?R.drawable.cricket_44_44:site_type ==16?R.drawable.nba_icon_44_44:
                site_type == 18? R.drawable.grasberg_mine_icon_png_44_44: site_type == 19? R.drawable.orapa_mine_icon_png_44_44 : site_type == 20? R.drawable.soccer_stadium_png_44_44:
                site_type == 21? R.drawable.robots_44_44: site_type == 22? R.drawable.shouldice_hospital_icon_44_44:site_type == 23? R.drawable.space_program_44_44:R.drawable.las_vegas_icon_48_48;
    }
}
