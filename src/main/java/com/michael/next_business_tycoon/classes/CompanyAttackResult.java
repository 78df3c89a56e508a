/*
 * Holds fixed numbers that describe attack outcomes: result codes 0 to 6, low and high percent
 * bounds for steal and destroy results at three grades, and two success tables. Every member is a
 * public static constant, and nothing is computed in this class.
 */
package com.michael.next_business_tycoon.classes;

public class CompanyAttackResult 
{
	/**
	 * Result codes run from 0 to 6 with no gaps, and codes 1 to 3 are the graded successes.
	 */
	public static final int ATTACK_RESULT_FAILURE = 0;
	public static final int ATTACK_RESULT_MINOR_SUCCESS = 1;
	public static final int ATTACK_RESULT_MEDIUM_SUCCESS = 2;
	public static final int ATTACK_RESULT_MAJOR_SUCCESS = 3;
	public static final int ATTACK_RESULT_IRON_CURTAIN = 4;
	public static final int ATTACK_RESULT_NO_SUCH_COMPANY = 5;
	public static final int ATTACK_RESULT_DIFFRENT_LEVEL = 6;
	
	/**
	 * Each steal grade starts one above the previous grade's maximum: 1–2, 3–4, then 5–6 percent.
	 */
	public static final int STEAL_MINOR_MIN_PERCENT = 1;
	public static final int STEAL_MINOR_MAX_PERCENT = 2;
	
	public static final int STEAL_MEDIUM_MIN_PERCENT = 3;
	public static final int STEAL_MEDIUM_MAX_PERCENT = 4;
	
	public static final int STEAL_MAJOR_MIN_PERCENT = 5;
	public static final int STEAL_MAJOR_MAX_PERCENT = 6;
	
	/**
	 * Destroy ranges widen with the grade: 1–3, 4–6, then 7–10 percent.
	 */
	public static final int DESTROY_MINOR_MIN_PERCENT = 1;
	public static final int DESTROY_MINOR_MAX_PERCENT = 3;
	
	public static final int DESTROY_MEDIUM_MIN_PERCENT = 4;
	public static final int DESTROY_MEDIUM_MAX_PERCENT = 6;
	
	public static final int DESTROY_MAJOR_MIN_PERCENT = 7;
	public static final int DESTROY_MAJOR_MAX_PERCENT = 10;
	
	/**
	 * The table has five rows of four values; within each row the values fall from left to right,
	 * and within each column they rise down the rows, so the first column goes 40, 45, 50, 55, 60.
	 */
	public static final int destroy_success_matrix[][] = {
														 		{40, 	30, 	20, 	10},
														 		{45, 	35, 	25, 	13},
														 		{50, 	40, 	30, 	17},
														 		{55, 	45, 	35, 	20},
														 		{60, 	50, 	40, 	23}
														 };
	
	/**
	 * This table has the same 5 by 4 shape as the destroy table, and every cell is lower than the
	 * matching destroy cell, for example 25 against 40 at the top left and 17 against 23 at the
	 * bottom right.
	 */
	public static final int steal_success_matrix[][] = {
														 		{25, 	20, 	15, 	5},
														 		{30, 	25, 	20, 	7},
														 		{35, 	30, 	25, 	10},
														 		{40, 	35, 	30, 	13},
														 		{45, 	40, 	35, 	17}
														 };
}
