/*
 * Holds the help and tip texts shown to the player, as public static strings, one per screen or
 * feature. The strings are plain literals joined with +. They use \n for line breaks, \n\n for
 * blank lines, and \" for quotation marks the player sees. Nothing here computes a value, so any
 * costs or rewards quoted in the texts must be kept in step with the game rules by hand.
 */
package com.michael.next_business_tycoon.classes;

public class Help {
	/**
	 * None of these fields are final, so any code can replace a text at run time.
	 */
	public static String my_company="My company screen gives you main details about your company.\n\n"
			+ "Company level:\n"
			+ "shows your progress and as you advance in levels new features will open";
	
	/**
	 * Ends with two line breaks, which leaves blank space after the last paragraph when shown.
	 */
	public static String foreign="On the foreign tab you can see detailes about your company security levels "
			+ "as well as seing recent attacks performed on your company.\n\n"
			+ "Security levels move from \"No security\" to \"Excellent\" and its vital to keep high security levels in order to protect your company from attacks.\n\n";
	
	public static String actions="On the actions tab you can perform various business actions.\n\n"
			+ "Further details on each action can be found in the specific screen";
	public static String finance="On the finance tab you can see your income and expenses balance from each field: business transportaion security and investments.\n"
			+ "you can also see the revenues per action your company generates and the total value of your company.";
	public static String extra="Get extra gold coins or upgrade your company.\n"
			+ "You can also \"Enter a referral\" you Introduce to the game and get 5 extra gold coins!\n"
			+ "referral code can be found using phone options button -> \"My company details\" ";
	/**
	 * The 10-action price quoted here is text only; no constant in this file backs it.
	 */
	public static String concession="Buying a concession opens your company to new markets. For example \"Air lines\" concession will allow you to operate Passangers plane and cargo planes.\n"
			+ "Notice that buying a concession alone dont generate revenues!\n"
			+ "Buying a concession cost 10 actions and when your company level up new concession are exposed to you.";
	public static String resource_market="This is the place to buy and sell natural resources.\n"
			+ "Resources can be found on world sites using your mining company, for example Diamonds and Gems can be found in the Orapa site.\n"
			+ "resources prices often change and taking the \"buy low sell high\" strategy can make a lot of revenues here.";
	/**
	 * The 5-action cost is written out by hand here and again in the transport and research texts.
	 */
	public static String business="Here you can sell or buy business (cost 5 actions).\n"
			+ "New business reveal as you advance in levels and buy new concessions.";
	public static String transportaion="Here you can sell or buy transportaion (cost 5 actions).\n"
			+ "New transportaion units reveal as you advance in levels and buy new concessions.";
	public static String research="Here You can research and buy upgrade for your company (cost 5 actions).\n"
			+ "For example researching \"Expert accountants\" will allow you to perform larger deals.";
	/**
	 * The field name starts with a capital letter, unlike the others, so references must use that
	 * exact spelling. The mining company and the betting it mentions match
	 * INVESTMENT_MINING_COMPANY_TYPE and INVESTMENT_BETTING_TYPE in InvestmentItem.
	 */
	public static String Investments="Buying investments allows you to enter world sites.\n"
			+ "For example after buying a mining company you can search for oil in the \"Orinocco belt\" site.\n"
			+ "Las vegas and the NBA sites dont require an investment and you can bet your money on these sites.\n"
			+ "Upgrading your investment gives you more chance of succeeding in your sites agenda and generate more revenues.";
	public static String world_map="After buying a concession, you can enter various world sites and perform different actions:\n"
			+ "Mine for resources, play soccer matches experiment army weapons and more.It is recommended to invest in specific area and use your investment to make lots of money in the deffrent world sites.";
	public static String communication="Here you can send and receive messages from other companies in the world.\n"
			+ "Agree on truce, raise an alliance here is the place to make connections.";
	/**
	 * The steal attacks it mentions correspond to the STEALMONEY, STEALRESOURCES and
	 * STEALTRANSPORT types in CompnayAttack. The attack points correspond to the *_POINTS
	 * constants there.
	 */
	public static String attack="Perform attack on rival companies (real players).\n"
			+ "Successful attack can be extremely reward full especially steal attacks (1% - 10%) of the enemy business, transportaion and money.\n"
			+ "Upon successfull attack you will be rewarded with attack points according to the attack type and move up in attack ranking.";
	/**
	 * The transport example names the attacks that CompnayAttack defines as STEALTRANSPORT and
	 * DESTROY_TRANSPORT.
	 */
	public static String security="Buying security is essential for protecting your company from enemy attacks.\n"
			+ "there are three fields of security: transportation, business and resources each protect you from relevant attacks.\n"
			+ "For example Transportaion security defend from \"steal transport\" and \"destroy transport\" attacks.\n"
			+ "It is recommended to have the highest level of security in all fields.";
	public static String world_site="On world sites you can perform severel actions like bet on NBA games, mine for resources perform experiments and more.\n"
			+ "Beside NBA, Eden gardens and Las vegas where you can bet freely, "
			+ "other sites require you to have specific investments for example to play soccer games you need to have a soccer team.\n"
			+ "In case of succeeding on the world site action your winnings will be calculated based on your investmsnt and investment type";
	/**
	 * The 5 gold coin referral reward repeats the figure in the extra text, so both strings need
	 * changing together.
	 */
	public static String referral="For each friend you introduce to the game, you will get 5 gold coins!\n"
			+ "your friend company referral code and id can be found using the device options button -> \"My company details\"";
	/**
	 * Lines are split by a single \n, with no blank line between them.
	 */
	public static String stock_market="Stock market is a very strong funding tool which can generate significant value!\n" 
			+ "If you believe in your company future and growth perform \"share buyback\" and watch your shares value soar\n" 
			+ "The \"Issue\" button allow you to issue more stocks to the market giving you the chance to own more stocks and gain more from company growth!";
	public static String issue_stocks="When issuing stocks your shares outstanding amount increase\n"
	 		+ "In the issue process your brokers will try to buy as much shares as they can so your current company shares will rise giving your company more value";
	/**
	 * Ends with a trailing \n, unlike most texts here.
	 */
	public static String prestige="New parameter is enabled for your company - Prestige!\n"
	 		+ "Prestige points reflect the brand power of your company.\n"
			+ "when becoming world size company you are measured not only by your products but also for your contribution to research progress social life and world economy.\n"
			+ "Prestige point can be won at special world sites - Kennedy space center and shouldice hospital.\n"
			+ "For each prestige point you win your income will rise while strengthening your position in the economy\n";
	public static String prestige_site="This is a prestige site!\n"
	 		+ "The Kennedy space center and shouldice hospital are prestige sites\n"
			+ "Upon success in prestige sites you will be given prestige points rather then money\n"
			+ "Prestige points increase your brand power increasing your income corresponded for each point you earn!";
	/**
	 * Pairs with alliances below: this one congratulates the player on a new alliance, while the
	 * other explains alliances in general.
	 */
	public static String new_alliance="Congratulations on creating new alliance!!!\n"
	 		+ "You can invite companies to join your alliance using the \"invite friends button\"";
	public static String alliances="Alliances are a great way to group with other companies\n"
			+ "In an alliance you can plan moves and share knowledge with other companies in the game";
}
