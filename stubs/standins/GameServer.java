package standins;

import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.michael.next_business_tycoon.classes.CompanyAttackResult;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/*
 * Stand-in for the game server (the RestSimulator web service that RestHttpClient calls): a plain
 * HTTP server on 127.0.0.1 that keeps companies, messages, alliances and attacks in memory and
 * answers every Operation that RestHttpClientUsage sends, in the shape its handler parses, from
 * what the requests sent. Not the real server.
 */
public class GameServer implements HttpHandler
{
	/* the most members an alliance takes; joinAlliance answers MAX_MEMBERS beyond it */
	public int max_alliance_members = 10;

	private static final String[] RESOURCES = {"salt", "iron", "aluminum", "copper", "silver", "oil", "gold", "diamonds", "gems"};
	// the base prices the client measures each price change against
	private static final int[] BASE_PRICES = {25, 40, 55, 70, 100, 150, 200, 300, 500};

	private static final String[] TRENDS = {"commerce", "leisure", "air_transportation", "sea_transportation", "real_estate",
			"war", "space_con", "robotics", "nuclear", "advanced_war"};
	// the units updateUserData reports for each concession, in TRENDS order
	private static final String[][] SECTORS = {{"mall", "clothes_shop", "supermarket", "fast_food"},
			{"pub", "dance_club", "coffe_shop", "restaurant", "movie_theater"}, {"passangers_plane", "cargo_airplane"},
			{"passangers_ship", "cargo_ship"}, {"living_building", "office_building"}, {"tank", "fighter_plane"},
			{"espionage_satellite", "communication_satellite"}, {"defence_robot", "industrial_Bots"},
			{"balistic_missiles", "smart_bombs"}, {"kTZ9000", "zTZ9600"}};

	// units an attack hits: the field updateUserData stored, then the other names the attacker's
	// and the attacked company's parsers read the same count under
	private static final String[][] TRANSPORT_DESTROYED = {{"taxi"}, {"bus", "Bus"}, {"train", "Train"}, {"cargo_airplane"},
			{"passangers_plane"}, {"cargo_ship"}, {"passangers_ship"}};
	private static final String[][] TRANSPORT_STOLEN = {{"taxi", "stolen_taxi"}, {"bus", "stolen_Bus"}, {"train", "stolen_taxi_Train"},
			{"cargo_airplane", "stolen_taxi_cargo_airplane"}, {"passangers_plane", "stolen_taxi_passangers_plane"},
			{"cargo_ship", "stolen_taxi_cargo_ship"}, {"passangers_ship", "stolen_taxi_passangers_ship"}};
	private static final String[][] BUSINESS = {{"mall"}, {"clothes_shop"}, {"supermarket"}, {"coffe_shop"}, {"pub"}, {"movie_theater"},
			{"fast_food"}, {"dance_club"}, {"restaurant"}, {"living_building"}, {"office_building"}, {"tank"}, {"fighter_plane"},
			{"espionage_satellite"}, {"communication_satellite"}, {"defence_robot"}, {"smart_bombs"}, {"balistic_missiles"},
			{"industrial_Bots", "Industrial_Bots"}, {"kTZ9000", "KTZ9000"}, {"zTZ9600", "ZTZ9600"}};
	private static final String[][] RESOURCE_UNITS = {{"salt"}, {"iron"}, {"aluminum"}, {"copper"}, {"silver"}, {"oil"}, {"gold"},
			{"diamonds"}, {"gems"}};
	private static final String[][] SECURITY = {{"guards_tranportaion"}, {"guards_business"}, {"guards_resources"}, {"camera_business"},
			{"camera_transportaiont", "camera_transportaion"}, {"camera_resources"}};

	// share of each unit lost by result (1 minor, 2 medium, 3 major), from the project's table
	private static final int[] DESTROY_PERCENT = {0, CompanyAttackResult.DESTROY_MINOR_MAX_PERCENT,
			CompanyAttackResult.DESTROY_MEDIUM_MAX_PERCENT, CompanyAttackResult.DESTROY_MAJOR_MAX_PERCENT};
	private static final int[] STEAL_PERCENT = {0, CompanyAttackResult.STEAL_MINOR_MAX_PERCENT,
			CompanyAttackResult.STEAL_MEDIUM_MAX_PERCENT, CompanyAttackResult.STEAL_MAJOR_MAX_PERCENT};

	private static final long DAY = 24L * 60 * 60 * 1000;

	private static class Company
	{
		int id;
		String referral_code;
		Map<String, String> data = new HashMap<String, String>(); // every field the requests sent
		List<JsonObject> messages = new ArrayList<JsonObject>();
		List<JsonObject> attacks = new ArrayList<JsonObject>(); // not yet seen by getUpdates
		List<JsonObject> news = new ArrayList<JsonObject>();
		List<Map<String, String>> payments = new ArrayList<Map<String, String>>();
		Set<Integer> referred = new HashSet<Integer>(); // friends whose referral code it gave
		long armour_until;
		int gift_gold_coins;
		long gift_money;
	}

	private static class Alliance
	{
		int id, creator_id;
		String name, slogan, country;
		List<Integer> members = new ArrayList<Integer>();
		List<JsonObject> wall = new ArrayList<JsonObject>(); // newest first
	}

	private final HttpServer server;
	private final Map<Integer, Company> companies = new LinkedHashMap<Integer, Company>();
	private final Map<Integer, Alliance> alliances = new LinkedHashMap<Integer, Alliance>();
	private int last_alliance_id;
	private String new_server_ip, new_server_port;

	/* port 0 takes any free port */
	public GameServer(int port) throws IOException
	{
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/RestSimulator", this);
	}

	public void start()
	{
		server.start();
	}

	public void stop()
	{
		server.stop(0);
	}

	public int getPort()
	{
		return server.getAddress().getPort();
	}

	/* from now on checkForConfigurationUpdate tells the client to use this address */
	public synchronized void setConfiguration(String server_ip, String server_port)
	{
		new_server_ip = server_ip;
		new_server_port = server_port;
	}

	/* a gift the company collects with CheckGoldCoinsGift; set_money 0 leaves its money alone */
	public synchronized void gift(int company_id, int gold_coins, long set_money)
	{
		Company c = companies.get(company_id);
		c.gift_gold_coins += gold_coins;
		if (set_money > 0)
			c.gift_money = set_money;
	}

	public static void main(String[] args) throws IOException
	{
		GameServer server = new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		server.start();
		System.out.println(server.getPort());
	}

	@Override
	public synchronized void handle(HttpExchange exchange) throws IOException
	{
		Map<String, String> q = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&"))
		{
			int eq = pair.indexOf('=');
			if (eq > 0) // the first value of a name repeated in the query counts
				q.putIfAbsent(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		String operation = p(q, "Operation");
		q.remove("Operation");
		JsonObject answer = answer(operation, q);
		byte[] body = (answer == null ? new JsonObject().add("result", "unknown operation") : answer).toString().getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private JsonObject answer(String operation, Map<String, String> q)
	{
		Company c = company(q.get("company_id"));
		switch (operation)
		{
		case "RegisterUser":
			c = new Company();
			c.id = companies.size() + 1;
			c.referral_code = String.format("%06d", new Random(c.id).nextInt(1000000));
			c.data.putAll(q);
			companies.put(c.id, c);
			return new JsonObject().add("ranking", ranking(c)).add("total_companies", companies.size()).add("compnay_id", c.id)
					.add("referral_code", c.referral_code);

		case "getUserData":
			if (c == null)
				return result("failed");
			return new JsonObject().add("company_name", p(c.data, "company_name")).add("country", p(c.data, "country"))
					.add("world_rank", ranking(c)).add("level", (int) stat(c, "level"))
					// RegisterUser sends offensive_level, updateUserData sends offensive_rank
					.add("offensive_level", (int) stat(c, c.data.containsKey("offensive_rank") ? "offensive_rank" : "offensive_level"))
					.add("net_worth", stat(c, "net_worth"));

		case "getCountryData":
		{
			List<Company> in_country = new ArrayList<Company>();
			for (Company o : companies.values())
				if (p(o.data, "country").trim().equalsIgnoreCase(p(q, "country").trim()))
					in_country.add(o);
			in_country.sort((a, b) -> ranking(a) - ranking(b));
			JsonArray top = new JsonArray();
			for (Company o : in_country.subList(0, Math.min(10, in_country.size())))
				top.add(new JsonObject().add("name", p(o.data, "company_name")).add("company_id", o.id).add("net_worth", stat(o, "net_worth"))
						.add("Rank", ranking(o)));
			return new JsonObject().add("companies", top).add("number_of_companies", in_country.size());
		}

		case "getUpdates":
			if (c == null)
				return result("failed");
			c.data.put("level", p(q, "level"));
			c.data.put("net_worth", p(q, "net_worth"));
			return updates(c);

		case "getRelevantCompanies":
		{
			if (c == null)
				return new JsonObject().add("status", "FLD");
			JsonArray same_level = new JsonArray();
			for (Company o : companies.values())
				if (o != c && stat(o, "level") == stat(c, "level"))
					same_level.add(companyJson(o));
			return new JsonObject().add("status", "SUC").add("companies", same_level);
		}

		case "AttackCompany":
			return attack(q);

		case "InsertToMessagesTable":
			if (c == null)
				return result("failed");
			c.messages.add(message(c.id, p(q, "company_name"), p(q, "sending_company_id"), p(q, "sending_company_name"),
					p(q, "message_text"), p(q, "date_time")));
			return result("success");

		case "InsertRefferal":
		{
			Company friend = company(q.get("refferingCompanyID"));
			if (c == null)
				return result("failed");
			if (friend == null || !friend.referral_code.equals(p(q, "referral_code").trim()))
				return result("faliure_validation");
			if (!friend.referred.add(c.id))
				return result("already_reffered");
			gift(friend.id, 5, 0);
			friend.news.add(news("Economy news", "Referral reward", "Company " + c.id + " (" + p(c.data, "company_name")
					+ ") entered your referral code", "5 gold coins", "Collect them with the gold coins reward check"));
			return result("success");
		}

		case "UpdateUserName":
		case "UpdateUserLocation":
		case "updateUserData":
		case "UpdateOneSignalUserId":
			if (c == null)
				return result("failed");
			c.data.putAll(q);
			return result("success");

		case "InsertIntoPayments":
			if (c == null)
				return result("failed");
			c.payments.add(q);
			return result("success");

		case "UpdateIronCurtain":
			if (c == null)
				return result("failed");
			c.armour_until = System.currentTimeMillis() + DAY;
			return result("success");

		case "checkForConfigurationUpdate":
			if (new_server_ip == null)
				return new JsonObject().add("is_changed", "0");
			return new JsonObject().add("is_changed", "1").add("server_ip", new_server_ip).add("server_port", new_server_port);

		case "CheckGoldCoinsGift":
		{
			JsonObject gift = new JsonObject().add("set_money", c == null ? 0 : c.gift_money).add("gold_coins", c == null ? 0 : c.gift_gold_coins);
			if (c != null)
			{
				c.gift_money = 0;
				c.gift_gold_coins = 0;
			}
			return gift;
		}

		case "GetResourcesPrices":
		{
			int[] trend = trends(RESOURCE_UNITS);
			JsonObject prices = new JsonObject();
			for (int i = 0; i < RESOURCES.length; i++)
				prices.add(RESOURCES[i], BASE_PRICES[i] + BASE_PRICES[i] * trend[i] / 100);
			return prices;
		}

		case "getConcessionsTrends":
		{
			int[] trend = trends(SECTORS);
			JsonObject trends = new JsonObject();
			for (int i = 0; i < TRENDS.length; i++)
				trends.add(TRENDS[i], trend[i]);
			return trends;
		}

		default:
			return allianceAnswer(operation, q);
		}
	}

	private JsonObject allianceAnswer(String operation, Map<String, String> q)
	{
		Alliance a = alliances.get((int) num(q.get("alliance_id")));
		switch (operation)
		{
		case "createAlliance":
		{
			Company creator = company(q.get("alliance_creator_id"));
			if (creator == null)
				return status("FLD");
			if (allianceOf(creator.id) != null)
				return status("FLD_ALREADY_IN_ALLIANCE");
			a = new Alliance();
			a.id = ++last_alliance_id;
			a.creator_id = creator.id;
			a.name = p(q, "alliance_name");
			a.slogan = p(q, "alliance_slogan");
			a.country = p(q, "country");
			a.members.add(creator.id);
			alliances.put(a.id, a);
			return status("SUC").add("new_alliance_id", String.valueOf(a.id));
		}

		case "updateAlliance":
			if (a == null)
				return status("FLD");
			a.name = p(q, "alliance_name");
			a.slogan = p(q, "alliance_slogan");
			a.country = p(q, "alliance_country");
			return status("SUC");

		case "getAllianceDetails":
			if (a == null)
				return status("FLD");
			return new JsonObject().add("alliance_name", a.name).add("slogan", a.slogan).add("country", a.country)
					.add("alliance_id", String.valueOf(a.id)).add("members_num", String.valueOf(a.members.size()))
					.add("score", String.valueOf(score(a))).add("ranking", String.valueOf(allianceRanking(a)));

		case "getAlliancesByCountry":
		{
			JsonArray found = new JsonArray();
			for (Alliance o : alliances.values())
				if (o.country.trim().equalsIgnoreCase(p(q, "alliance_country").trim()))
					found.add(new JsonObject().add("alliance_id", o.id).add("alliance_name", o.name).add("slogan", o.slogan)
							.add("country", o.country));
			return new JsonObject().add("alliances", found);
		}

		case "InviteToAlliance":
		{
			Company invited = company(q.get("invited_user_id"));
			if (a == null || invited == null)
				return status("FLD");
			invited.messages.add(message(invited.id, p(invited.data, "company_name"), p(q, "inviting_user_id"), p(q, "inviting_user_name"),
					"You are invited to join the alliance " + a.name + " (alliance id " + a.id + ")", now()));
			return status("SUC");
		}

		case "joinAlliance":
		{
			Company joining = company(q.get("alliance_joined_id"));
			if (a == null || joining == null)
				return status("FLD");
			if (allianceOf(joining.id) != null)
				return status("FLD_ALREADY_IN_ALLIANCE");
			if (a.members.size() >= max_alliance_members)
				return status("MAX_MEMBERS");
			tellMembers(a, "joined", joining);
			a.members.add(joining.id);
			return allianceJson(a, status("SUC"));
		}

		case "leaveAlliance":
		{
			Company leaving = company(q.get("company_id"));
			if (a == null || leaving == null || !a.members.remove(Integer.valueOf(leaving.id)))
				return status("FLD");
			if (a.members.isEmpty())
				alliances.remove(a.id);
			tellMembers(a, "left", leaving);
			return status("SUC");
		}

		case "sendMessageToAlliance":
			if (a == null)
				return status("FLD");
			a.wall.add(0, new JsonObject().add("sender_id", p(q, "message_sender_id")).add("sender_name", p(q, "message_sender_name"))
					.add("message_text", p(q, "message_text")).add("date_time", now()));
			return status("SUC");

		case "getAllianceMessages":
		{
			JsonArray messages = new JsonArray();
			for (JsonObject m : a == null ? new ArrayList<JsonObject>() : a.wall)
				messages.add(m);
			return new JsonObject().add("messages", messages);
		}

		default:
			return null;
		}
	}

	/*
	 * The project's success table gives the chance of the attacker's strength (its row, 0 to 4)
	 * against the attacked company's stored security level for that kind of attack (its column, 0
	 * to 3); the stand-in reads that chance as a fixed outcome: 50% or more a major success, 35%
	 * a medium one, 20% a minor one, less a failure. A gold armour raised in the last day blocks
	 * the attack.
	 */
	private JsonObject attack(Map<String, String> q)
	{
		Company defender = company(q.get("attacked_company_id"));
		if (defender == null)
			return new JsonObject().add("result", CompanyAttackResult.ATTACK_RESULT_NO_SUCH_COMPANY);
		if (num(q.get("level")) != stat(defender, "level"))
			return new JsonObject().add("result", CompanyAttackResult.ATTACK_RESULT_DIFFRENT_LEVEL);
		int type = (int) num(q.get("attack_type"));
		boolean steal = type >= 6 && type <= 8;
		int[][] chances = steal ? CompanyAttackResult.steal_success_matrix : CompanyAttackResult.destroy_success_matrix;
		int chance = chances[(int) Math.max(0, Math.min(4, num(q.get("attack_strength"))))][(int) Math.max(0, Math.min(3, security(defender, type)))];
		int result = chance >= 50 ? 3 : chance >= 35 ? 2 : chance >= 20 ? 1 : 0;
		if (defender.armour_until > System.currentTimeMillis())
			result = CompanyAttackResult.ATTACK_RESULT_IRON_CURTAIN;
		JsonObject out = new JsonObject().add("result", result).add("attack_result", result).add("attack_type", type)
				.add("attacking_company_id", (int) num(q.get("company_id"))).add("attacking_company_name", p(q, "company_name"))
				.add("date_time", p(q, "date_time"));
		if (result >= 1 && result <= 3)
		{
			int percent = steal ? STEAL_PERCENT[result] : DESTROY_PERCENT[result];
			for (String[] unit : type == 0 ? TRANSPORT_DESTROYED : type == 8 ? TRANSPORT_STOLEN : type == 1 ? BUSINESS
					: type == 2 || type == 7 ? RESOURCE_UNITS : type == 10 ? SECURITY : new String[0][])
			{
				long held = Math.max(0, stat(defender, unit[0]));
				long lost = (held * percent + 99) / 100;
				defender.data.put(unit[0], String.valueOf(held - lost));
				for (String name : unit)
					out.add(name, lost);
			}
			if (type == 3)
				out.add("company_money", stat(defender, "money"));
			else if (type == 4)
				out.add("security_level_business", (int) stat(defender, "security_level_business"))
						.add("security_level_transportaion", (int) stat(defender, "security_level_transportaion"))
						.add("security_level_resources", (int) stat(defender, "security_level_resources"));
			else if (type == 6)
			{
				long stolen = Math.max(0, stat(defender, "money")) * percent / 100;
				defender.data.put("money", String.valueOf(stat(defender, "money") - stolen));
				out.add("money_stolen", stolen);
			}
		}
		defender.attacks.add(out);
		return out;
	}

	/* the stored security level that guards against this kind of attack */
	private long security(Company c, int attack_type)
	{
		long transport = stat(c, "security_level_transportaion"), business = stat(c, "security_level_business"),
				resources = stat(c, "security_level_resources");
		if (attack_type == 0 || attack_type == 8)
			return transport;
		if (attack_type == 1)
			return business;
		if (attack_type == 2 || attack_type == 7)
			return resources;
		return Math.max(transport, Math.max(business, resources));
	}

	private JsonObject updates(Company c)
	{
		// every company, the asking one too (its Rankings tab marks its own row), best ranked first
		JsonArray world = new JsonArray(), messages = new JsonArray(), attacks = new JsonArray(), news = new JsonArray();
		List<Company> ranked = new ArrayList<Company>(companies.values());
		ranked.sort((a, b) -> ranking(a) - ranking(b));
		for (Company o : ranked)
			world.add(companyJson(o));
		for (JsonObject m : c.messages)
		{
			messages.add(new JsonObject(m));
			m.set("is_read", true);
		}
		for (JsonObject a : c.attacks)
			attacks.add(a);
		c.attacks.clear();
		for (JsonObject n : c.news)
			news.add(n);
		JsonObject out = new JsonObject().add("ranking", ranking(c)).add("total_companies", companies.size()).add("companies", world)
				.add("messages", messages).add("attacks", attacks).add("news", news);
		Alliance a = allianceOf(c.id);
		return a == null ? out.add("is_in_alliance", "no") : allianceJson(a, out.add("is_in_alliance", "yes"));
	}

	private JsonObject allianceJson(Alliance a, JsonObject out)
	{
		JsonArray members = new JsonArray();
		for (int id : a.members)
		{
			Company m = companies.get(id);
			members.add(new JsonObject().add("company_name", p(m.data, "company_name")).add("company_id", m.id).add("world_rank", ranking(m))
					.add("country", p(m.data, "country")));
		}
		return out.add("alliance", new JsonObject().add("alliance_id", a.id).add("creator_id", a.creator_id).add("alliance_name", a.name)
				.add("slogan", a.slogan).add("country", a.country).add("score", score(a)).add("ranking", allianceRanking(a)))
				.add("alliance_members", new JsonObject().add("members", members));
	}

	private JsonObject companyJson(Company c)
	{
		return new JsonObject().add("Name", p(c.data, "company_name")).add("id", c.id).add("latitude", real(c.data.get("latitude")))
				.add("longtitude", real(c.data.get("longtitude"))).add("ranking", ranking(c)).add("level", (int) stat(c, "level"))
				.add("net_worth", stat(c, "net_worth")).add("country", p(c.data, "country"));
	}

	private void tellMembers(Alliance a, String what, Company who)
	{
		for (int id : a.members)
			companies.get(id).news.add(news("Alliance news", "Alliance members", "Company " + who.id + " (" + p(who.data, "company_name")
					+ ") " + what + " the alliance " + a.name, "", ""));
	}

	/*
	 * Percent change for each group of units: a group the companies hold less of than an even
	 * share goes up, one they hold more of goes down, by half the gap, within -10..10; 0 while
	 * nobody holds any.
	 */
	private int[] trends(String[][] groups)
	{
		long[] held = new long[groups.length];
		long all = 0;
		for (Company c : companies.values())
			for (int g = 0; g < groups.length; g++)
				for (String unit : groups[g])
				{
					long n = Math.max(0, stat(c, unit));
					held[g] += n;
					all += n;
				}
		int[] trend = new int[groups.length];
		for (int g = 0; g < groups.length && all > 0; g++)
			trend[g] = (int) Math.max(-10, Math.min(10, (100 / groups.length - held[g] * 100 / all) / 2));
		return trend;
	}

	/* 1 + the companies worth more (or as much and registered earlier) */
	private int ranking(Company c)
	{
		int rank = 1;
		for (Company o : companies.values())
			if (stat(o, "net_worth") > stat(c, "net_worth") || stat(o, "net_worth") == stat(c, "net_worth") && o.id < c.id)
				rank++;
		return rank;
	}

	private long score(Alliance a)
	{
		long score = 0;
		for (int id : a.members)
			score += stat(companies.get(id), "net_worth");
		return score;
	}

	private int allianceRanking(Alliance a)
	{
		int rank = 1;
		for (Alliance o : alliances.values())
			if (score(o) > score(a) || score(o) == score(a) && o.id < a.id)
				rank++;
		return rank;
	}

	private Alliance allianceOf(int company_id)
	{
		for (Alliance a : alliances.values())
			if (a.members.contains(company_id))
				return a;
		return null;
	}

	private Company company(String id)
	{
		return companies.get((int) num(id));
	}

	private static JsonObject message(int company_id, String company_name, String sending_id, String sending_name, String text, String date_time)
	{
		return new JsonObject().add("company_id", company_id).add("company_name", company_name).add("Sending_company_id", sending_id)
				.add("Sending_company_name", sending_name).add("message_text", text).add("is_read", false).add("date_time", date_time);
	}

	private static JsonObject news(String type, String title, String description, String result, String effect)
	{
		return new JsonObject().add("type", type).add("title", title).add("description", description).add("result", result)
				.add("effect", effect).add("date_time", now());
	}

	private static JsonObject result(String result)
	{
		return new JsonObject().add("result", result);
	}

	private static JsonObject status(String status)
	{
		return new JsonObject().add("status", status);
	}

	/* date and time as the client writes them */
	private static String now()
	{
		return new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss").format(new Date());
	}

	private static String p(Map<String, String> values, String name)
	{
		String value = values.get(name);
		return value == null ? "" : value;
	}

	private static long stat(Company c, String name)
	{
		return num(c.data.get(name));
	}

	/* whole part of a number sent as text; 0 when there is none */
	private static long num(String value)
	{
		return (long) real(value);
	}

	/* a number sent as text; 0 when there is none */
	private static double real(String value)
	{
		try
		{
			return Double.parseDouble(value.trim());
		}
		catch (Exception e)
		{
			return 0;
		}
	}
}
