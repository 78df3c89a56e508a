/*
 * Shares one exit flag across the app through a single, lazily created instance. getInstance
 * builds it on the first call, doExit sets the flag, and isExitting reads it. The flag starts
 * false.
 */
package com.michael.next_business_tycoon.classes;

public class ExitNotifier {
	boolean exit=false;
	
	private static ExitNotifier instance = null;

	   public static ExitNotifier getInstance() {
	      if(instance == null) {
	         instance = new ExitNotifier();
	      }
	      return instance;
	   }
	   
	   public boolean isExitting(){
		   return exit;
	   }
	   
	   public void doExit(boolean exit){
		   this.exit=exit;
	   }
	   
	   private ExitNotifier() {
	      
	   }
}
