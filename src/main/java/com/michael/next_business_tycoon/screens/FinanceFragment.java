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
	LinearLayout prestige_label;
	
	TextView economyTrendsTV;
	Context m_context;
	//-----------------
	public FinanceFragment(){ 
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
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
			setUI();
	}
	private void setUI(){
		//********METHOD-1.business
		long business_numeric_income = AppResources.calculateBusinessIncome();
		long business_numeric_outcome = AppResources.calculateBusinessOutcome();
		String bussiness_icome = AppResources.formatAsMoney(business_numeric_income) +"$";
		String busines_expense = "-"+ AppResources.formatAsMoney(business_numeric_outcome)+"$";
		this.business_income.setText(bussiness_icome);
		business_expenses.setText(busines_expense);
		//===1-END BUSINESS
		
		//********METHOD- 2.transport
		long transportaion_numeric_income=AppResources.calculateTransportationIncome();
		long transportaion_numeric_outcome=AppResources.calculateTransportationOutcome();
		
		String _transportation_income = AppResources.formatAsMoney(transportaion_numeric_income) +"$";
		String _transportation_expenses = "-"+ AppResources.formatAsMoney(transportaion_numeric_outcome)+"$";
		transportation_income.setText(_transportation_income);
		transportation_expenses.setText(_transportation_expenses);
		//---prestige
		if (AppResources.level>5){
			double sum=0;
			if (AppResources.prestige_points>0){//calculate prestige only once prestige points were earned
				//calculate prestige points percentage
				double add=AppResources.prestige_points/10000.00;
				sum=add*((double)transportaion_numeric_income+business_numeric_income);
			}
			prestige_label.setVisibility(View.VISIBLE);			
			prestige_income.setVisibility(View.VISIBLE);	
			prestige_income.setText(AppResources.formatAsMoney((long)sum)+"$");
		}
		//********METHOD- 3.ACTIONS
		String _action_income = AppResources.formatAsMoney(AppResources.calculateIncome() - AppResources.calculateOutcome() + AppResources.calculateTrends()) +"$";
		String _net_worth = AppResources.formatAsMoney(AppResources.calculateNetWorth()) + "$";
		action_income.setText(_action_income);				
		net_worth.setText(_net_worth);				
		//********METHOD4: SECURITY EXPENSES
		String _security_expenses = "-"+ AppResources.formatAsMoney(AppResources.calculateSecurityExpenses()) +"$";
		String _current_money_value = AppResources.formatAsMoney(AppResources.money)+"$";
		String _investment_maintaince_value="-"+ AppResources.formatAsMoney(AppResources.calcuateInvestmentsMaintaince())+"$";
		security_expenses.setText(_security_expenses);
		current_money_value.setText(_current_money_value);
		investment_maintaince_value.setText(_investment_maintaince_value);
		overall_expenses_value.setText("-"+AppResources.formatAsMoney(AppResources.calculateOutcome())+"$");
		overall_income.setText(AppResources.formatAsMoney(AppResources.calculateIncome())+"$");
		stocks_value.setText(AppResources.formatAsMoney(AppResources.calcualteSharesvalue())+"$");
		economyTrendsTV.setText(AppResources.formatAsMoney(AppResources.calculateTrends())+"$");
	}
}
