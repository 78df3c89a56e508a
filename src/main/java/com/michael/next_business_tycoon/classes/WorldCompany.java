package com.michael.next_business_tycoon.classes;

/**
 * Record of a rival company. Its coordinates are doubles, like those in WorldSiteItem.
 */
public class WorldCompany{
		public String name;
		public int id;
		public double latitude;
		public double longtitude;
		public int ranking;//where he should be ranked 
		public int level;
		public long net_worth;
		public String country;
		public WorldCompany(String name,int id,double latitude,double longtitude,
				int ranking,int level,long net_worth,String country){
			this.name = name;
			this.id = id;
			this.latitude = latitude;
			this.longtitude = longtitude;
			this.ranking = ranking;
			this.level = level;
			this.net_worth = net_worth;
			this.country = country;
		}
	}
