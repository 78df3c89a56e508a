package standins;

import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * Stand-in for the video SDK's feed server: a plain HTTP server on 127.0.0.1 that answers
 * <base>/player/server/Feed.php?id=<game id> with the preferences of a game it was given, in the
 * shape VeediUtils parses, and the player pages PlayerActivity loads with a small HTML page. Not
 * the real server.
 */
public class FeedServer implements HttpHandler
{
	/* a game's preferences, as the feed gives them */
	public static class Game
	{
		public int game_id, developer_id;
		public String name, developer_name;
		public String orientation = "portrait";
		public int debug_state;
		public boolean video_autoplay = true, preroll, postroll;
		public String ad_id; // null leaves ad_id out of the feed
		public int[] level_ids; // the unique id of each level, level 1 first
	}

	private static final Pattern LEVEL_PAGE = Pattern.compile(".*/player/(\\d+)/(\\d+)\\.html");
	// PlayerActivity's page for levels above 100000: the game id and the level run together
	private static final Pattern JOINED_PAGE = Pattern.compile(".*/player/(\\d+)\\.html");

	private final HttpServer server;
	private final Map<Integer, Game> games = new LinkedHashMap<Integer, Game>();

	/* port 0 takes any free port */
	public FeedServer(int port) throws IOException
	{
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this);
	}

	public synchronized Game register(int game_id, int developer_id, String name, String developer_name, int... level_ids)
	{
		Game game = new Game();
		game.game_id = game_id;
		game.developer_id = developer_id;
		game.name = name;
		game.developer_name = developer_name;
		game.level_ids = level_ids;
		games.put(game_id, game);
		return game;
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

	/* the game the app starts the SDK with (AppResources: VeediBridge.initVeedi(context, 30, 13)) */
	public static void main(String[] args) throws IOException
	{
		FeedServer server = new FeedServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		server.register(30, 13, "Business game", "Game developer", 3001, 3002, 3003);
		server.start();
		System.out.println(server.getPort());
	}

	@Override
	public synchronized void handle(HttpExchange exchange) throws IOException
	{
		String path = exchange.getRequestURI().getPath();
		String query = exchange.getRequestURI().getQuery();
		String type = "text/html; charset=utf-8";
		String body = null;
		Matcher level_page = LEVEL_PAGE.matcher(path), joined_page = JOINED_PAGE.matcher(path);
		if (path.endsWith("/player/server/Feed.php") && query != null && query.startsWith("id="))
		{
			Game game = games.get(number(query.substring(3)));
			type = "application/json; charset=utf-8";
			body = game == null ? "" : feed(game).toString(); // the SDK reads an empty answer as no such game
		}
		else if (level_page.matches())
		{
			Game game = games.get(number(level_page.group(1)));
			for (int i = 0; game != null && i < game.level_ids.length; i++)
				if (String.valueOf(game.level_ids[i]).equals(level_page.group(2)))
					body = page(game, i + 1);
		}
		else if (joined_page.matches())
		{
			for (Game game : games.values())
			{
				String id = String.valueOf(game.game_id), digits = joined_page.group(1);
				if (digits.startsWith(id) && digits.length() > id.length() && number(digits.substring(id.length())) > 100000)
					body = page(game, number(digits.substring(id.length())));
			}
		}
		byte[] bytes = (body == null ? "" : body).getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(body == null || body.isEmpty() ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private static JsonObject feed(Game game)
	{
		JsonArray levels = new JsonArray();
		for (int id : game.level_ids)
			levels.add(new JsonObject().add("unique_id", id));
		JsonObject feed = new JsonObject().add("developer_id", String.valueOf(game.developer_id)).add("orientation", game.orientation)
				.add("debug_state", game.debug_state).add("video_autoplay", game.video_autoplay).add("levels", levels)
				.add("preroll", game.preroll).add("postroll", game.postroll).add("name", game.name).add("developer_name", game.developer_name);
		return game.ad_id == null ? feed : feed.add("ad_id", game.ad_id);
	}

	private static String page(Game game, int level)
	{
		return "<!DOCTYPE html><html><head><title>" + game.name + " - level " + level + "</title></head><body><h1>" + game.name
				+ "</h1><p>Level " + level + " video by " + game.developer_name + "</p></body></html>";
	}

	private static int number(String digits)
	{
		try
		{
			return Integer.parseInt(digits.trim());
		}
		catch (NumberFormatException e)
		{
			return -1;
		}
	}
}
