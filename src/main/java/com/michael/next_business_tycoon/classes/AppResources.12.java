package com.michael.next_business_tycoon.classes;

import org.json.JSONObject;

/**
 * Holds the player's stock as public static fields shared across the app, and turns attack results
 * received as JSON into report text.
 */
public class AppResources {
	
	//User basic resources and details 
	public static long money;
	public static int resource_salt;
	public static int resource_iron;
	public static int resource_aluminum;
	public static int resource_copper;
	public static int resource_diamonds;
	public static int resource_gems;
	public static int resource_gold;
	public static int resource_silver;

	/**
	 * Vehicle counts are ints; theft results are capped at Integer.MAX_VALUE like the resources.
	 */
	public static int transportaion_taxi;
	public static int transportaion_bus;
	public static int transportaion_train;
	public static int transportaion_passangers_airplane;
	public static int transportaion_cargo_airolane;
	public static int transportaion_passangers_ship;
	public static int transportaion_cargo_ship;

	/*
	 * Builds a readable report from an attack result. Theft results are also
	 * added to the player's own stock.
	 */
	public static String updateAttackResultStr(JSONObject obj, int attack_type)
	{
		// Each entry starts with "\n", so a report with entries opens with a newline rather than
		// ending with one.
		String str = "";
		String str_stolen = "";
		// Set when at least one entry is added; if it stays false, the built text is replaced by a
		// fixed "no effect" message.
		boolean is_effected = false;
		
		// Handled types are 0-4, 6-8, 10 and 11. Any other value, including 5 and 9, falls to the
		// final return and yields "".
		switch (attack_type) 
		{
		// Destroyed transportation
		case 0:
			try 
			{
				// Every key in a case must be present and numeric. One missing or non-numeric key
				// makes getLong throw, and the whole report is discarded, not just that line.
				if(obj.getLong("taxi") > 0)
				{
					str += "\nTaxi destroyed: " + obj.getString("taxi");
					is_effected = true;
				}
				if(obj.getLong("bus") > 0)
				{
					str += "\nBus destroyed: " + obj.getString("bus");
					is_effected = true;
				}
				if(obj.getLong("train") > 0)
				{
					str += "\ntrain destroyed: " +obj.getString("train");
					is_effected = true;
				}
				if(obj.getLong("passangers_plane")> 0)
				{
					str += "\nPassengers plane destroyed: " +obj.getString("passangers_plane");
					is_effected = true;
				}
				if(obj.getLong("cargo_airplane")> 0)
				{
					str +=  "\nCargo airplane destroyed: " +obj.getString("cargo_airplane");
					is_effected = true;
				}
				if(obj.getLong("passangers_ship")> 0)
				{
					str +=  "\nPassangers ship destroyed: " +obj.getString("passangers_ship");
					is_effected = true;
				}
				if(obj.getLong("cargo_ship") > 0)
				{
					str +=  "\nCargo ship destroyed: " +obj.getString("cargo_ship");
					is_effected = true;
				}
				
				if(is_effected == false)
				{
					str = "No transportation was destroyed";
				}
				
				return str;
			} 
			catch (Exception e) 
			{
				// After the trace is printed, break leads to the final return "", so the caller
				// gets an empty string instead of partial text.
				e.printStackTrace();
			} 
			break;

		// Destroyed business
		case 1:
		{
			try
			{
				//Return all company buildings
				if(obj.getLong("mall") > 0)
				{
					str += "\nMall destroyed: " + obj.getString("mall");
					is_effected = true;
				}
				if(obj.getLong("clothes_shop") > 0)
				{
					str += "\nClothes_shop destroyed: " + obj.getString("clothes_shop");
					is_effected = true;
				}
				if(obj.getLong("supermarket") > 0)
				{
					str += "\nSupermarket destroyed: " + obj.getString("supermarket");
					is_effected = true;
				}
				if(obj.getLong("fast_food")> 0)
				{
					str +=  "\nFast food destroyed: " + obj.getString("fast_food");
					is_effected = true;
				}
				if(obj.getLong("pub") > 0)
				{
					str +=  "\nPub destroyed: " + obj.getString("pub");
					is_effected = true;
				}
				if(obj.getLong("dance_club") > 0)
				{
					str +=  "\nDance club destroyed: " + obj.getString("dance_club");
					is_effected = true;
				}
				if(obj.getLong("coffe_shop") > 0)
				{
					str +=  "\nCoffe shop destroyed: " + obj.getString("coffe_shop");
					is_effected = true;
				}
				if(obj.getLong("restaurant") > 0)
				{
					str +=  "\nRestaurant destroyed: " + obj.getString("restaurant");
					is_effected = true;
				}
				if(obj.getLong("movie_theater") > 0)
				{
					str +=  "\nMovie theater destroyed: " + obj.getString("movie_theater");
					is_effected = true;
				}
				if(obj.getLong("living_building") > 0)
				{
					str +=  "\nLiving building destroyed: " + obj.getString("living_building");
					is_effected = true;
				}
				if(obj.getLong("office_building") > 0)
				{
					str +=  "\nOffice building destroyed: " + obj.getString("office_building");
					is_effected = true;
				}
				if(obj.getLong("tank") > 0)
				{
					str +=  "\nTank destroyed: " + obj.getString("tank");
					is_effected = true;
				}
				if(obj.getLong("fighter_plane") > 0)
				{
					str +=  "\nFighter plane destroyed: " + obj.getString("fighter_plane");
					is_effected = true;
				}
				if(obj.getLong("espionage_satellite") > 0)
				{
					str +=  "\nEspionage Satellite destroyed: " + obj.getString("espionage_satellite");
					is_effected = true;
				}
				if(obj.getLong("communication_satellite") > 0)
				{
					str +=  "\nCommunication Satellite destroyed: " + obj.getString("communication_satellite");
					is_effected = true;
				}
				if(obj.getLong("defence_robot") > 0)
				{
					str +=  "\nDefence Robot destroyed: " + obj.getString("defence_robot");
					is_effected = true;
				}
				// JSON keys are case-sensitive and must match the payload exactly, including
				// spellings such as "Industrial_Bots", "balistic_missiles" and "coffe_shop".
				if(obj.getLong("Industrial_Bots") > 0)
				{
					str +=  "\nIndustrial Bots destroyed: " + obj.getString("Industrial_Bots");
					is_effected = true;
				}
				if(obj.getLong("balistic_missiles") > 0)
				{
					str +=  "\nBallistic missiles destroyed: " + obj.getString("balistic_missiles");
					is_effected = true;
				}
				if(obj.getLong("smart_bombs") > 0)
				{
					str +=  "\nSmart bombs destroyed: " + obj.getString("smart_bombs");
					is_effected = true;
				}
				if(obj.getLong("KTZ9000") > 0)
				{
					str +=  "\nKTZ9000 destroyed: " + obj.getString("KTZ9000");
					is_effected = true;
				}
				if(obj.getLong("ZTZ9600") > 0)
				{
					str +=  "\nZTZ9600 destroyed: " + obj.getString("ZTZ9600");
					is_effected = true;
				}
				
				if(is_effected == false)
				{
					str = "No business was destroyed";
				}
				
				return str;
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			break;
		}
			
		// Destroyed resources
		case 2:
			try
			{
				if(obj.getLong("salt") > 0)
				{
					str += "\nSalt destroyed: " + obj.getString("salt");
					is_effected = true;
				}
				
				if(obj.getLong("iron") > 0)
				{
					str += "\niron destroyed: " + obj.getString("iron");
					is_effected = true;
				}
				
				if(obj.getLong("aluminum") > 0)
				{
					str += "\nAluminum destroyed: " + obj.getString("aluminum");
					is_effected = true;
				}
				
				if(obj.getLong("copper") > 0)
				{
					str += "\nCopper destroyed: " + obj.getString("copper");
					is_effected = true;
				}
				
				if(obj.getLong("silver") > 0)
				{
					str += "\nSilver destroyed: " + obj.getString("silver");
					is_effected = true;
				}
				
				if(obj.getLong("gold") > 0)
				{
					str += "\nGold destroyed: " + obj.getString("gold");
					is_effected = true;
				}
				
				if(obj.getLong("diamonds") > 0)
				{
					str += "\nDiamonds destroyed: " + obj.getString("diamonds");
					is_effected = true;
				}
			
				if(obj.getLong("gems") > 0)
				{
					str += "\nGems destroyed: " + obj.getString("gems");
					is_effected = true;
				}
				
				if(is_effected == false)
				{
					str = "No resources was destroyed";
				}
				
				return str;
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
			break;
			
		// Enemy balance
		case 3:
			
			try 
			{
				// A balance of zero or below is reported as unavailable rather than shown.
				if(obj.getLong("company_money") > 0)
				{
					str += "Enemy current balance: " + formatAsMoney(obj.getLong("company_money")) + "$";
				}
				else
				{
					str += "Unable to retrieve enemy balance";
				}

				return str;
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			} 
			break;
			
		// Enemy security levels
		case 4:
			try
			{
				// The transportation key is spelled "security_level_transportaion" and must match
				// the payload as written.
				str += "Enemy security levels:\n\nBusiness security: " + getSecurityLevelDesc(obj.getInt("security_level_business")) + "\n"
						+ "Transportation security: " + getSecurityLevelDesc(obj.getInt("security_level_transportaion")) + "\n"
						+ "Resources security: " + getSecurityLevelDesc(obj.getInt("security_level_resources"));
				
				return str;
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
			break;
			
		// This case never reads obj, so it returns its text even when obj is null. The order of
		// case labels has no effect.
		case 11:
			return "Gold armour";

		// Stolen money
		case 6:
		{
			try
			{
				long stolen_money = obj.getLong("money_stolen");
				if(stolen_money > 0)
				{
					// The new total is the static money field plus the stolen amount, so money
					// must hold the current balance before this call.
					setValueToShredPrefrences("money", money + stolen_money);
					str = "Money stolen from enemy: " + formatAsMoney(obj.getLong("money_stolen")) + "$";
				}
				
				else
				{
					str = "No effect on balance";
				}
				
				return str;
			}
				
			catch(Exception e)
			{
				e.printStackTrace();
			}
			break;
		}	
			
		// Stolen resources, capped at the int maximum
		case 7:
			try 
			{
				// Each resource follows the same pattern: add the stolen amount to the current
				// static count, or store the int maximum when the sum is flagged as overflowing.
				if(obj.getLong("salt") > 0)
				{
					// An int plus a long is computed as a long, so the sum cannot wrap before it
					// reaches the overflow check.
					if(IsIntegeOverflow(resource_salt + obj.getLong("salt")))
					{
						// Only the part that fit is reported as stolen. For example, holding
						// 2,147,483,000 salt when the sum overflows reports 2,147,483,647 -
						// 2,147,483,000 = 647.
						str_stolen = "\nSalt stolen: " + (Integer.MAX_VALUE - resource_salt);
						setValueToShredPrefrences("resource_salt", Integer.MAX_VALUE);
					}
					else
					{
						// The stolen amount is read again with getInt for both the stored total
						// and the report text.
						setValueToShredPrefrences("resource_salt", resource_salt + obj.getInt("salt"));
						str_stolen = "\nSalt stolen: " + obj.getInt("salt");
					}
					
					str += str_stolen;
					is_effected = true;
				}
				
				if(obj.getLong("iron") != 0)
				{
					if(IsIntegeOverflow(resource_iron + obj.getLong("iron")))
					{
						str_stolen = "\niron stolen: " + (Integer.MAX_VALUE - resource_iron);
						setValueToShredPrefrences("resource_iron", Integer.MAX_VALUE);
						str += str_stolen;
						is_effected = true;
					}
					else
					{
						setValueToShredPrefrences("resource_iron", resource_iron + obj.getInt("iron"));
						str_stolen = "\nIron stolen: " + obj.getInt("iron");
						str += str_stolen;
						is_effected = true;
					}
				}
				
				if(obj.getLong("aluminum") > 0)
				{
					if(IsIntegeOverflow(resource_aluminum + obj.getLong("aluminum")))
					{
						str_stolen = "\nAluminum stolen: " + (Integer.MAX_VALUE - resource_aluminum);
						setValueToShredPrefrences("resource_aluminum", Integer.MAX_VALUE);
						str += str_stolen;
						is_effected = true;
					}
					else
					{
						setValueToShredPrefrences("resource_aluminum", resource_aluminum + obj.getInt("aluminum"));
						str_stolen = "\nAluminum stolen: " + obj.getInt("aluminum");
						
						str += str_stolen;
						is_effected = true;
					}	
				}
				
				if(obj.getLong("copper") > 0)
				{
					if(IsIntegeOverflow(resource_copper + obj.getLong("copper")))
					{
						str_stolen = "\nCopper stolen: " + (Integer.MAX_VALUE - resource_copper);
						setValueToShredPrefrences("resource_copper", Integer.MAX_VALUE);
						str += str_stolen;
						is_effected = true;
					}
					else
					{
						setValueToShredPrefrences("resource_copper", resource_copper + obj.getInt("copper"));
						str_stolen = "\nCopper stolen: " + obj.getInt("copper");
						
						str += str_stolen;
						is_effected = true;
					}
				}
				
				if(obj.getLong("silver") > 0)
				{
					if(IsIntegeOverflow(resource_silver + obj.getLong("silver")))
					{
						str_stolen = "\nSilver stolen: " + (Integer.MAX_VALUE - resource_silver);
						setValueToShredPrefrences("resource_silver", Integer.MAX_VALUE);
						str += str_stolen;
						is_effected = true;
					}
					else
					{
						setValueToShredPrefrences("resource_silver", resource_silver + obj.getInt("silver"));
						str_stolen = "\nSilver stolen: " + obj.getInt("silver");
						
						str += str_stolen;
						is_effected = true;
					}	
				}
				
				if(obj.getLong("gold") > 0)
				{
					if(IsIntegeOverflow(resource_gold + obj.getLong("gold")))
					{
						str_stolen = "\nGold stolen: " + (Integer.MAX_VALUE - resource_gold);
						setValueToShredPrefrences("resource_gold", Integer.MAX_VALUE);
						str += str_stolen;
						is_effected = true;
					}
					else
					{
						setValueToShredPrefrences("resource_gold", resource_gold + obj.getInt("gold"));
						str_stolen = "\nGold stolen: " + obj.getInt("gold");
						
						str += str_stolen;
						is_effected = true;
					}
				}
				
				if(obj.getLong("diamonds") > 0)
				{
					if(IsIntegeOverflow(resource_diamonds + obj.getLong("diamonds")))
					{
						str_stolen = "\nDiamonds stolen: " + (Integer.MAX_VALUE - resource_diamonds);
						setValueToShredPrefrences("resource_diamonds", Integer.MAX_VALUE);
						str += str_stolen;
						is_effected = true;
					}
					else
					{
						setValueToShredPrefrences("resource_diamonds", resource_diamonds + obj.getInt("diamonds"));
						str_stolen = "\nDiamonds stolen: " + obj.getInt("diamonds");
						
						str += str_stolen;
						is_effected = true;
					}
				}
				
				if(obj.getLong("gems") > 0)
				{
					if(IsIntegeOverflow(resource_gems + obj.getLong("gems")))
					{
						str_stolen = "\nGems stolen: " + (Integer.MAX_VALUE - resource_gems);
						setValueToShredPrefrences("resource_gems", Integer.MAX_VALUE);
						str += str_stolen;
						is_effected = true;
					}
					else
					{
						setValueToShredPrefrences("resource_gems", resource_gems + obj.getInt("gems"));
						str_stolen = "\nGems stolen: " + obj.getInt("gems");
						
						str += str_stolen;
						is_effected = true;
					}
				}

				// The fixed message replaces the text only when no resource key had a positive
				// value.
				if(is_effected == false)
				{
					str = "No resources was stolen";
				}
				
				return str;
			} 
			catch (Exception e) 
			{
				// Resource totals written before the failing key keep their new values. The caller
				// still receives "" and no report for them.
				e.printStackTrace();
			}	
			break;
			
		// Stolen transportation, capped at the int maximum
		case 8:
			try 
			{
				if(obj.getLong("taxi") > 0)
				{
					// Same pattern as the resource theft case: the sum is computed as a long, and
					// on overflow the stored count becomes Integer.MAX_VALUE while the report
					// shows the difference.
					if(IsIntegeOverflow(transportaion_taxi + obj.getLong("taxi")))
					{
						str_stolen = "\nTaxi stolen: " + (Integer.MAX_VALUE - transportaion_taxi);
						setValueToShredPrefrences("transportaion_taxi", Integer.MAX_VALUE);
					}
					else
					{
						setValueToShredPrefrences("transportaion_taxi", transportaion_taxi + obj.getInt("taxi"));
						str_stolen = "\nTaxi stolen: " + obj.getInt("taxi");
					}
					str += str_stolen;
					is_effected = true;
				}
				
				if(obj.getLong("bus") > 0)
				{
					if(IsIntegeOverflow(transportaion_bus + obj.getLong("bus")))
					{
						str_stolen = "\nBus stolen: " + (Integer.MAX_VALUE - transportaion_bus);
						setValueToShredPrefrences("transportaion_bus", Integer.MAX_VALUE);
					}
					else
					{
						setValueToShredPrefrences("transportaion_bus", transportaion_bus + obj.getInt("bus"));
						str_stolen = "\nBus stolen: " + obj.getInt("bus");
					}
					str += str_stolen;
					is_effected = true;
				}
				
				if(obj.getLong("train") > 0)
				{
					if(IsIntegeOverflow(transportaion_train + obj.getLong("train")))
					{
						str_stolen = "\nTrain stolen: " + (Integer.MAX_VALUE - transportaion_train);
						setValueToShredPrefrences("transportaion_train", Integer.MAX_VALUE);
					}
					else
					{
						setValueToShredPrefrences("transportaion_train", transportaion_train + obj.getInt("train"));
						str_stolen = "\nTrain stolen: " + obj.getInt("train");	
					}
					str += str_stolen;
					is_effected = true;
				}
				
				if(obj.getLong("passangers_plane")> 0)
				{
					if(IsIntegeOverflow(transportaion_passangers_airplane + obj.getLong("passangers_plane")))
					{
						str_stolen = "\nPassengers plane: " + (Integer.MAX_VALUE - transportaion_passangers_airplane);
						setValueToShredPrefrences("transportaion_passangers_airplane", Integer.MAX_VALUE);
					}
					else
					{
						setValueToShredPrefrences("transportaion_passangers_airplane", transportaion_passangers_airplane + obj.getInt("passangers_plane"));
						str_stolen = "\nPassengers plane stolen: " + obj.getInt("passangers_plane");
					}
					str += str_stolen;
					is_effected = true;
				}
				
				if(obj.getLong("cargo_airplane")> 0)
				{
					if(IsIntegeOverflow(transportaion_cargo_airolane + obj.getLong("cargo_airplane")))
					{
						str_stolen = "\nCargo airplane: " + (Integer.MAX_VALUE - transportaion_cargo_airolane);
						setValueToShredPrefrences("transportaion_cargo_airolane", Integer.MAX_VALUE);
					}
					else
					{
						setValueToShredPrefrences("transportaion_cargo_airolane", transportaion_cargo_airolane + obj.getInt("cargo_airplane"));
						str_stolen = "\nCargo airplane stolen: " + obj.getInt("cargo_airplane");
					}
					str += str_stolen;
					is_effected = true;
				}
				
				if(obj.getLong("passangers_ship")> 0)
				{
					if(IsIntegeOverflow(transportaion_passangers_ship + obj.getLong("passangers_ship")))
					{
						str_stolen = "\nPassangers ship: " + (Integer.MAX_VALUE - transportaion_passangers_ship);
						setValueToShredPrefrences("transportaion_passangers_ship", Integer.MAX_VALUE);
					}
					else
					{
						setValueToShredPrefrences("transportaion_passangers_ship", transportaion_passangers_ship + obj.getInt("passangers_ship"));
						str_stolen = "\nPassangers ship stolen: " + obj.getInt("passangers_ship");
					}
					str += str_stolen;
					is_effected = true;
				}
				
				if(obj.getLong("cargo_ship") > 0)
				{
					if(IsIntegeOverflow(transportaion_cargo_ship + obj.getLong("cargo_ship")))
					{
						str_stolen = "\nCargo ship: " + (Integer.MAX_VALUE - transportaion_cargo_ship);
						setValueToShredPrefrences("transportaion_cargo_ship", Integer.MAX_VALUE);
					}
					else
					{
						setValueToShredPrefrences("transportaion_cargo_ship", transportaion_cargo_ship + obj.getInt("cargo_ship"));
						str_stolen = "\nCargo ship stolen: " + obj.getInt("cargo_ship");
					}
					str += str_stolen;
					is_effected = true;
				}
				
				if(is_effected == false)
				{
					str = "No transportation was stolen";
				}
				
				return str;
			} 
			catch (Exception e) 
			{
				// Vehicle counts written before the failing key keep their new values, while the
				// returned report is "".
				e.printStackTrace();
			} 
			break;
			
		// Destroyed security
		case 10:
			try 
			{
				if(obj.getLong("guards_tranportaion") > 0)
				{
					str += "\nTransportaion guards: " + obj.getString("guards_tranportaion");
					is_effected = true;
				}
				if(obj.getLong("guards_business") > 0)
				{
					str += "\nBusiness guards: " + obj.getString("guards_business");
					is_effected = true;
				}
				if(obj.getLong("guards_resources") > 0)
				{
					str += "\nResources guards: " + obj.getString("guards_resources");
					is_effected = true;
				}
				if(obj.getLong("camera_transportaion")> 0)
				{
					str += "\nTransportaion camera: " + obj.getString("camera_transportaion");
					is_effected = true;
				}
				if(obj.getLong("camera_business")> 0)
				{
					str +=  "\nBusiness camera: " + obj.getString("camera_business");
					is_effected = true;
				}
				if(obj.getLong("camera_resources")> 0)
				{
					str +=  "\nResources camera: " + obj.getString("camera_resources");
					is_effected = true;
				}
				// With no positive security entry, the report is only this message, with no
				// heading.
				if(is_effected == false)
				{
					str = "Enemy have no security";
				}
				
				else
				{
					// The heading is added only when at least one entry exists. Because entries
					// start with "\n", a blank line follows it.
					str = "Security destroyed:\n" + str;
				}
				return str;
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
			
			break;
			
		default:
			break;
		}
		
		// Reached for unhandled attack types and after any exception in a case. Callers should
		// treat "" as "no report".
		return "";
	}
	
}
