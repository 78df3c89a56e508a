/*
 * Feeds a list of investment rows that reuse the concession row layout, showing each investment's
 * image, name, cost and an owned level read from per-type flags and level counters in
 * AppResources. Tapping a row's image or trade button opens showInvestmentDialog, which shows the
 * maintenance cost and the current and next success rates and offers a purchase or an upgrade. A
 * successful buy deducts cost and actions, credits the turn income, saves the ownership flag and
 * raises the stored level by one. It then calls setUI on the hosting Investments activity, so the
 * context must be that activity.
 */
package com.michael.next_business_tycoon.adapters;

import android.app.Dialog;
import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.InvestmentItem;
import com.michael.next_business_tycoon.screens.Investments;

import java.util.List;

public class InvestmentsItemAdapter implements ListAdapter, View.OnClickListener {

	/**
	 * Used to inflate rows, play sounds and build dialogs; it is cast to Investments after a
	 * purchase.
	 */
	Context context;
	/**
	 * Backing rows; when null, getCount reports 0, but getItem and getView would then throw on
	 * access.
	 */
	List<InvestmentItem> investments;

	public InvestmentsItemAdapter(Context context, List<InvestmentItem> items) {
		this.context = context;
		investments = items;
	}

	@Override
	public int getCount() {
		return investments != null ? investments.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return investments.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, consistent with hasStableIds returning false.
		return 0;
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	private void deleteItem(int location) {

	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Stays null if inflation throws, and the catch then lets null be returned to the list.
		View root = null;
		try {
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// Both adapters inflate the same concession row layout and use the same view ids.
				root = inflater.inflate(R.layout.concession_item_content,
						parent, false);
			} else {
				root = convertView;
			}

			final InvestmentItem investment = investments.get(position);

			ImageView Image = (ImageView) root
					.findViewById(R.id.concession_image);
			Image.setImageResource(AppResources
					.getInvestmentImage(investment.type));

			TextView title = (TextView) root
					.findViewById(R.id.concession_title);

			title.setText(investment.name);

			TextView is_own = (TextView) root.findViewById(R.id.is_own);
			// Types are compared by value against InvestmentItem constants. An owned investment
			// shows "Max" at level 5 and "level N" below that, so level 3 shows "level 3". An
			// unowned one clears text left by a recycled row, and a type outside these eight
			// leaves is_own unchanged.
			if (investment.type == InvestmentItem.INVESTMENT_TRAVEL_COMPANY_TYPE) {
				if (AppResources.investments_travlling_company){
					if(AppResources.investments_travlling_company_leve == 5)
						is_own.setText("Max");
					else 
						is_own.setText("level "+ AppResources.investments_travlling_company_leve);
				}
				else
					is_own.setText("");
			} else if (investment.type == InvestmentItem.INVESTMENT_MINING_COMPANY_TYPE) {
				if (AppResources.investments_mining_company){
					if(AppResources.investments_mining_company_level == 5)
						is_own.setText("Max");
					else 
						is_own.setText("level "+ AppResources.investments_mining_company_level);
				}
				else
					is_own.setText("");
			} else if (investment.type == InvestmentItem.INVESTMENT_SOCCER_TEAM_TYPE) {
				if (AppResources.investments_soccer_team)
				{
					if(AppResources.investments_soccer_team_leve == 5)
						is_own.setText("Max");
					else 
						is_own.setText("level "+ AppResources.investments_soccer_team_leve);
				}
				else
					is_own.setText("");
			} else if (investment.type == InvestmentItem.INVESTMENT_ARMY_EXPERIMENTS_TYPE) {
				if (AppResources.investments_experiments_company){
					if(AppResources.investments_experiments_company_leve == 5)
						is_own.setText("Max");
					else 
						is_own.setText("level "+ AppResources.investments_experiments_company_leve);
				}
				else
					is_own.setText("");
			} else if (investment.type == InvestmentItem.INVESTMENT_ROBOTS_CENTER_TYPE) {
				if (AppResources.investments_robots_center){
					if(AppResources.investments_robots_center_leve == 5)
						is_own.setText("Max");
					else 
						is_own.setText("level "+ AppResources.investments_robots_center_leve);
				}
				else
					is_own.setText("");
			} else if (investment.type == InvestmentItem.INVESTMENT_NUCLEAR_FACILLITY_TYPE) {
				if (AppResources.investments_nuclear_facility)
				{
					if(AppResources.investments_nuclear_facility_leve == 5)
						is_own.setText("Max");
					else 
						is_own.setText("level "+ AppResources.investments_nuclear_facility_leve);
				}
				else
					is_own.setText("");
			} else if (investment.type == InvestmentItem.INVESTMENT_SPACE_CENTER_TYPE) {
				if (AppResources.investments_space_center){
					if(AppResources.investments_space_center_leve == 5)
						is_own.setText("Max");
					else 
						is_own.setText("level "+ AppResources.investments_space_center_leve);
				}
				else
					is_own.setText("");
			} else if (investment.type == InvestmentItem.INVESTMENT_MEDICAL_CENTER_TYPE) {
				if (AppResources.investments_medical_center	){
					if(AppResources.investments_medical_center_leve == 5)
						is_own.setText("Max");
					else 
						is_own.setText("level "+ AppResources.investments_medical_center_leve);
				}
				else
					is_own.setText("");
			} 
			
			TextView price = (TextView) root.findViewById(R.id.concession_price);
			price.setText(AppResources.formatAsMoney(investment.cost) + "$");
			
			ImageView buy_sell = (ImageView) root.findViewById(R.id.trade_btn);
			// The image and the trade button open the same dialog for the investment captured at
			// this position, replacing listeners a recycled row carried.
			buy_sell.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AppResources.playSound(context, "buy_sell_panel");
					showInvestmentDialog(context,investment);
				}
			});
			Image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AppResources.playSound(context, "buy_sell_panel");
					showInvestmentDialog(context,investment);
				}
			});
		} catch (Exception e) {
			// A failure while binding is only logged, and the row is returned partly filled.
			e.printStackTrace();
		}

		return root;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isEmpty() {
		// Reports non-empty even when getCount is 0.
		return false;
	}

	/**
	 * No observers are stored, so this adapter never signals data changes to the list.
	 */
	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
	}

	@Override
	public void onClick(View view) {
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		// Rows are not selectable as list items; taps arrive only through the per-row image and
		// trade-button listeners.
		return false;
	}

	public void showToast(String text){
		Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}
	/**
	 * Builds the investment dialog on the same layout as the concession dialog and also reveals
	 * the maintenance row, which shows the per-action maintenance cost. The level label and button
	 * text are chosen from investment.level, and isInvestmentBuyEnabled can then override them.
	 */
	public void showInvestmentDialog(
			final Context context,
			final InvestmentItem investment) {
		final Context con =context;
		final Dialog dialog = new Dialog(con);
		final InvestmentItem m_investment = investment;
		dialog.setContentView(R.layout.dialog_image_right_and_buttom_text);
		dialog.setTitle(investment.name);

		TextView  curr_money_TV = (TextView) dialog.findViewById(R.id.curr_money_TV);
		curr_money_TV.setText(String.valueOf(AppResources.formatAsMoney(AppResources.money) + "$"));
		TextView curr_actions_TV = (TextView) dialog.findViewById(R.id.curr_actions_TV);
		curr_actions_TV.setText(String.valueOf(AppResources.actions));
		
		
		LinearLayout text_layout = (LinearLayout) dialog.findViewById(R.id.text_layout);
		text_layout.setVisibility(View.VISIBLE);
		TextView maintaince_value = (TextView) dialog.findViewById(R.id.maintaince_value);
		maintaince_value.setText(String.valueOf(AppResources.formatAsMoney(m_investment.maintaince_per_action)));
		
		
		TextView current_features = (TextView) dialog.findViewById(R.id.current_features);
		current_features.setText(investment.name);
		
		ImageView imgae = (ImageView) dialog.findViewById(R.id.selected_image);
		imgae.setImageResource(AppResources.getInvestmentImage(investment.type));
		
		TextView price = (TextView) dialog.findViewById(R.id.price);
		price.setText(AppResources.formatAsMoney(investment.cost) + "$");
		
		TextView desc = (TextView) dialog.findViewById(R.id.desc);
		TextView level = (TextView) dialog.findViewById(R.id.level);

		
		Button buy = (Button) dialog.findViewById(R.id.buy_BT);
		// Levels 1 to 4 offer an upgrade labelled with the next level, so level 2 shows "Level 3"
		// with the next-level rate. A level of 5 or more gets a fixed label and a disabled "Max"
		// button. A level below 1 shows level+1 with its rate and keeps the layout's button text.
		if (investment.level >= 1 && investment.level < 5)
		{
			
			level.setText("Level " + (investment.level+1)+ " " + (AppResources.getSuccessRateByInvestmentType(investment.type,true)) + "% Suc");
			desc.setText(investment.desc + "\n\nCurrent success rate: "+AppResources.getSuccessRateByInvestmentType(investment.type, false) + "%\nNext level success rate: "+AppResources.getSuccessRateByInvestmentType(investment.type, true)+"%");
			buy.setText("Upgrade!");
		}
		else if (investment.level >= 5)
		{
			level.setText("Level " + 5 + " (58% Suc)");
			buy.setText("Max");
			desc.setText(investment.desc);
			buy.setEnabled(false);
		}
		else
		{
			level.setText("Level " + (investment.level+1) + " " + AppResources.getSuccessRateByInvestmentType(investment.type,true) + "% Suc");
			desc.setText(investment.desc + "\n\nCurrent success rate: "+AppResources.getSuccessRateByInvestmentType(investment.type, false) +"%\nNext level success rate: "+AppResources.getSuccessRateByInvestmentType(investment.type, true)+"%");
		}
		
		// A non-empty reason disables buy and replaces its label, overriding "Upgrade!" or "Max"
		// set above.
		String enabled_str = AppResources.isInvestmentBuyEnabled(investment.type);
		if(!enabled_str.equals(""))
		{
			buy.setEnabled(false);
			buy.setText(enabled_str);
		}
		
		Button sell = (Button) dialog.findViewById(R.id.sell_BT);
		// Investments are only bought in this dialog; the sell button is hidden.
		sell.setVisibility(View.GONE);
		


		buy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// validateBuy returns "" when allowed, else the toast message. BUT_INVESTMENTS_ACTIONS_COST
				// is also passed to substractUser, and its 5 to validateSell.
				String validity = AppResources.validateBuy(m_investment.cost, AppResources.BUT_INVESTMENTS_ACTIONS_COST, 0, true);
				if(validity.equals(""))
				{
			 					
					// Cost and actions are deducted and the turn income is credited before the
					// ownership flag and level are written.
					AppResources.substractUser(m_investment.cost,AppResources.BUT_INVESTMENTS_ACTIONS_COST,0);

					AppResources.addToUser(AppResources.calculatePassTurnMoney());

					String key = AppResources.getKeyByInvestmentType(m_investment.type);
					
					AppResources.setValueToShredPrefrences(key,true);
					
					key = AppResources.getInvestmentLevelKeyByInvestmentType(m_investment.type);
					// The stored level becomes level+1: 0 turns into 1 on the first purchase, and
					// 4 turns into 5, which the row then shows as "Max".
					AppResources.setValueToShredPrefrences(key,m_investment.level + 1);
					
					// The cast throws ClassCastException unless the context is the Investments
					// activity.
					Investments activity = (Investments)con;
					activity.setUI();
					
					AppResources.ShowToast(con,"Bought successfully",Toast.LENGTH_SHORT);
				}
				else
					AppResources.ShowToast(con,validity	,Toast.LENGTH_SHORT);

				// The dialog closes whether or not the purchase went through.
				dialog.dismiss();
			}
		});

		sell.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				String validity = AppResources.validateSell(5);
				if(validity.equals(""))
				{
					String key = AppResources.getKeyByInvestmentType(m_investment.type);

					AppResources.setValueToShredPrefrences(key,false);
					
					AppResources.addToUser(m_investment.cost / 2);
				
					AppResources.substractUser(0L,5,0);

					AppResources.addToUser(AppResources.calculatePassTurnMoney());
					
					Investments activity = (Investments)con;
					activity.setUI();

					AppResources.ShowToast(con,"sold successfully",Toast.LENGTH_SHORT);
					dialog.dismiss();

				}
				else
				{
					AppResources.ShowToast(con,validity,Toast.LENGTH_SHORT);
					dialog.dismiss();
				}
			}
		});

        dialog.show();	
	}
}
