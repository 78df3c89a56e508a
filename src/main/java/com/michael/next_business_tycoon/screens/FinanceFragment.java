/*
 * Shows the player's income and expense breakdown, with every number computed by AppResources.
 * Views are bound once in onActivityCreated, and setUI refills them on each onResume, so the
 * figures are current whenever the screen returns. Amounts go through formatAsMoney with "$"
 * appended, and expense rows get a leading "-". Action income is income minus outcome plus trends,
 * and a prestige bonus row appears only above level 5.
 */
package com.michael.next_business_tycoon.screens;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;

//full expenses and incomes calc
//-----METHODS:
// 1. onActivityCreated
// 2. onResume
// 3. setUI- set User interface of current layout
public class FinanceFragment extends Fragment{
	TextView business_income;
	TextView business_expenses;
	TextView transportation_income;
	TextView transportation_expenses;
	TextView security_expenses;
	TextView action_income;
	TextView net_worth;
	TextView investment_maintaince_value;
	TextView current_money_value;
	TextView overall_expenses_value;
	TextView overall_income;
	TextView stocks_value;
	//-------FOR PRESTIGE
	TextView prestige_income;
	/**
	 * Container for the prestige row label, made visible together with prestige_income once level
	 * exceeds 5.
	 */
	LinearLayout prestige_label;
	
	TextView economyTrendsTV;
	Context m_context;
	//-----------------
	public FinanceFragment(){ 
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Passing false leaves attaching the view to the fragment manager; the lookups in
		// onActivityCreated then search this returned view.
		View rootView = inflater.inflate(
				R.layout.finance_layout, container, false);
		
		return rootView;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		//SUPER
	    super.onActivityCreated(savedInstanceState);
		//bind views
		m_context=this.getActivity();
		// getView() returns the view from onCreateView, so these lookups only search this
		// fragment's layout.
		this.business_income = ((TextView) this.getView().findViewById(R.id.business_income));
		this.business_expenses = ((TextView) this.getView().findViewById(R.id.business_expenses));
		transportation_income = ((TextView) this.getView().findViewById(R.id.transportaiont_income));
		this.transportation_expenses = ((TextView) this.getView().findViewById(R.id.transportaiont_expenses));
		this.security_expenses = ((TextView) this.getView().findViewById(R.id.security_expenses));
		this.action_income = ((TextView) this.getView().findViewById(R.id.action_income));
		this.net_worth = ((TextView) this.getView().findViewById(R.id.net_worth));
		this.investment_maintaince_value = ((TextView) this.getView().findViewById(R.id.investment_maintaince_value));
		this.current_money_value = ((TextView) this.getView().findViewById(R.id.current_money_value));
		this.overall_expenses_value = ((TextView) this.getView().findViewById(R.id.overall_expenses_value));
		this.overall_income = ((TextView) this.getView().findViewById(R.id.overall_income));
		this.stocks_value = ((TextView) this.getView().findViewById(R.id.stocks_value));
		prestige_income = ((TextView)this.getView().findViewById(R.id.prestige_income));
		prestige_label=((LinearLayout)this.getView().findViewById(R.id.prestige_label));
		economyTrendsTV=((TextView)this.getView().findViewById(R.id.economyTrendsTV));
	}
	@Override
	public void onResume() {
		//SUPER
		super.onResume();
			// Recomputing on every resume keeps the values in step with changes made on other
			// screens.
			setUI();
	}
	private void setUI(){
		//********METHOD-1.business
		long business_numeric_income = AppResources.calculateBusinessIncome();
		// Business income and outcome are kept in locals because the prestige bonus below reuses
		// the income.
		long business_numeric_outcome = AppResources.calculateBusinessOutcome();
		this.business_income.setText(AppResources.formatAsMoney(business_numeric_income) +"$");
		business_expenses.setText("-"+ AppResources.formatAsMoney(business_numeric_outcome)+"$");
		//===1-END BUSINESS
		
		//********METHOD- 2.transport
		long transportaion_numeric_income=AppResources.calculateTransportationIncome();
		long transportaion_numeric_outcome=AppResources.calculateTransportationOutcome();
		
		transportation_income.setText(AppResources.formatAsMoney(transportaion_numeric_income) +"$");
		transportation_expenses.setText("-"+ AppResources.formatAsMoney(transportaion_numeric_outcome)+"$");
		//---prestige
		if (AppResources.level>5){
			// sum stays 0 when there are no prestige points, so a player above level 5 without
			// points still sees "0$".
			double sum=0;
			if (AppResources.prestige_points>0){//calculate prestige only once prestige points were earned
				//calculate prestige points percentage
				double add=AppResources.prestige_points/10000.00;
				// Each prestige point is worth 0.01% of business plus transport income; e.g. 250
				// points give 0.025, and with incomes of 40000 and 60000 the bonus is 2500.
				sum=add*((double)transportaion_numeric_income+business_numeric_income);
			}
			// At level 5 or below these views are never touched, so they keep whatever visibility
			// the layout gives them.
			prestige_label.setVisibility(View.VISIBLE);			
			prestige_income.setVisibility(View.VISIBLE);	
			// The cast to long drops any fraction of the bonus before formatting.
			prestige_income.setText(AppResources.formatAsMoney((long)sum)+"$");
		}
		//********METHOD- 3.ACTIONS
		action_income.setText(AppResources.formatAsMoney(AppResources.calculateIncome() - AppResources.calculateOutcome() + AppResources.calculateTrends()) +"$");
		// Net worth and the rows below come straight from AppResources calculations and are only
		// formatted here.
		net_worth.setText(AppResources.formatAsMoney(AppResources.calculateNetWorth()) + "$");
		//********METHOD4: SECURITY EXPENSES
		security_expenses.setText("-"+ AppResources.formatAsMoney(AppResources.calculateSecurityExpenses()) +"$");
		current_money_value.setText(AppResources.formatAsMoney(AppResources.money)+"$");
		investment_maintaince_value.setText("-"+ AppResources.formatAsMoney(AppResources.calcuateInvestmentsMaintaince())+"$");
		// Overall expenses use the same calculateOutcome value that the action income line
		// subtracts.
		overall_expenses_value.setText("-"+AppResources.formatAsMoney(AppResources.calculateOutcome())+"$");
		overall_income.setText(AppResources.formatAsMoney(AppResources.calculateIncome())+"$");
		stocks_value.setText(AppResources.formatAsMoney(AppResources.calcualteSharesvalue())+"$");
		// Economy trends are shown on their own as well as being added into action income above.
		economyTrendsTV.setText(AppResources.formatAsMoney(AppResources.calculateTrends())+"$");
	}
}
