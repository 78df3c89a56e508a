/*
 * Lists security units as rows and opens a buy/sell dialog for the tapped unit. The dialog reuses
 * the resource trade layout: its income and tax fields are relabelled to show security strength
 * and cost per action, and the concession field shows the unit's area. Holdings are read and
 * written through the unit's type key in AppResources. After a completed trade, the handlers call
 * setUI on the hosting Security activity, so the Context must be that activity.
 */
package com.michael.next_business_tycoon.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.SecurityUnit;
import com.michael.next_business_tycoon.screens.Security;

import java.util.ArrayList;
import java.util.List;

public class SecurityItemAdapter implements android.widget.ListAdapter ,View.OnClickListener{
	Context context;
	List<SecurityUnit> Security_items;
	public SecurityItemAdapter(Context _context, ArrayList<SecurityUnit> _items) {
		super();
		context = _context;
		Security_items = _items;
	}

	/**
	 * Rows report themselves disabled, so only the listeners on the image and trade button respond
	 * to taps.
	 */
	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
	}

	@Override
	public int getCount() {
		return Security_items.size();
	}

	@Override
	public Object getItem(int position) {
		return Security_items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	private void deleteItem(int location)
	{
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View root = null;
		try {
			if (convertView == null) {
				LayoutInflater mInflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				root = mInflater.inflate(R.layout.new_business_item_row, parent, false);
			}else {
				root = convertView;
			}
			// The shared business row layout has a concession field that does not apply to
			// security units, so it is hidden.
			final SecurityUnit temp_item = Security_items.get(position);
			TextView concession_type = (TextView)root.findViewById(R.id.concession_type);
			concession_type.setVisibility(View.GONE);

			
			final ImageView Image = (ImageView) root.findViewById(R.id.businessImage);
			Image.setImageResource(AppResources.getSecurityImage(temp_item.type));

			TextView unit_name = (TextView) root.findViewById(R.id.business_nameTV);
			unit_name.setText(temp_item.name);

			TextView price = (TextView) root.findViewById(R.id.businessePrice_TV);
			price.setText(AppResources.formatAsMoney(temp_item.cost) + "$");

			TextView current_have = (TextView) root.findViewById(R.id.i_have);
			// The row shows the unit's own i_have field, while the dialog's trade checks read
			// getAmountBySecurityType.
			current_have.setText(String.valueOf(temp_item.i_have));

			final ImageView trade = (ImageView) root.findViewById(R.id.trade_btn);

			// A single listener is shared by the trade button and the image; it captures temp_item
			// for this position and is set again on each bind because rows are recycled.
			View.OnClickListener listener = 
					new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AppResources.playSound(context, "buy_sell_panel");							
					itemDialog(context, temp_item);
				}
			};
			trade.setOnClickListener(listener);
			Image.setOnClickListener(listener);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return root;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public boolean isEmpty() {
		return false;
	}

	@Override
	public void onClick(View v) {
	}
	
	
	/**
	 * Builds a new dialog on every call; its buy and sell handlers share the amount field and
	 * re-read the stored holding each time they run.
	 */
	public void itemDialog(final Context con, SecurityUnit item)
	{
		final Dialog dialog = new Dialog(con);
		final SecurityUnit m_item = item;
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(R.layout.new_dialog_buy_sell_item);

		TextView title =  (TextView)dialog.findViewById(R.id.title);
		title.setText(item.name);
		
		TextView curr_money_TV = (TextView)dialog.findViewById(R.id.curr_money_TV);
		curr_money_TV.setText( String.valueOf((AppResources.formatAsMoney(AppResources.money))));

		TextView curr_actions_TV = (TextView)dialog.findViewById(R.id.curr_actions_TV);
		curr_actions_TV.setText( String.valueOf(AppResources.actions));

		ImageView imgae = (ImageView)dialog.findViewById(R.id.selected_image);
		imgae.setImageResource(AppResources.getSecurityImage(item.type));

		// The concession field is reused to show the unit's area, and the income and tax rows are
		// relabelled for strength and cost per action.
		TextView area =  (TextView)dialog.findViewById(R.id.concession_type);
		area.setText(item.area);

		TextView security_strength =  (TextView)dialog.findViewById(R.id.income_label);
		security_strength.setText("Security Strength");

		TextView income =  (TextView)dialog.findViewById(R.id.income);
		income.setText(String.valueOf(item.security_strength));


		TextView tax_label =  (TextView)dialog.findViewById(R.id.tax_label);
		tax_label.setText("Cost per action");

		TextView tax_value =  (TextView)dialog.findViewById(R.id.tax_value);
		tax_value.setText(String.valueOf(item.cost_per_action) +"$");

		TextView i_have_value_TV =  (TextView)dialog.findViewById(R.id.i_have_value_TV);
		i_have_value_TV.setText(String.valueOf(item.i_have));

		TextView price =  (TextView)dialog.findViewById(R.id.price);
		price.setText(AppResources.formatAsMoney(item.cost) +"$");

		TextView max_buy =  (TextView)dialog.findViewById(R.id.max_buy);

		// Only money limits this figure, with no per-deal cap. A negative quotient is clamped to
		// 0; for example, money -500 at cost 100 gives -5, which becomes 0.
		long max_buy_value = (AppResources.money / item.cost);
		if(max_buy_value <0)
			max_buy_value = 0;
		max_buy.setText(String.valueOf(Math.round(max_buy_value)));

		final EditText amount = (EditText) dialog.findViewById(R.id.amount);
		Button buy = (Button) dialog.findViewById(R.id.buy);
		Button sell = (Button) dialog.findViewById(R.id.sell);		
		
		ImageButton close = (ImageButton) dialog.findViewById(R.id.close);
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				dialog.dismiss();
			}
		});


		buy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The same three input checks as the resource dialog run in the same order: empty
				// text, more than 18 characters, then too large for int.
				if(amount.getText().toString().isEmpty())
					AppResources.ShowToast(con,"Please enter amount", Toast.LENGTH_SHORT);
				else if(amount.getText().toString().length() > 18) //long number
					AppResources.ShowToast(con,"Please enter a valid number", Toast.LENGTH_SHORT);
				else if(AppResources.IsIntegeOverflow(amount.getText().toString()))
					AppResources.ShowToast(con,"Max amount allowed is 2147483647", Toast.LENGTH_SHORT);

				else{
					int price = m_item.cost;
					int _amount = Integer.valueOf(amount.getText().toString());
					// The cost is computed in long. The same actions cost and 0 are passed to substractUser
					// below.
					String validity = AppResources.validateBuy((long)price*_amount, AppResources.BUT_SECURITY_ACTIONS_COST, 0,true);
					if(validity.equals("")){
						// Checks that the holding plus the amount still fits in int; the sum is
						// taken in long so the check itself cannot wrap.
						if(AppResources.IsIntegeOverflow((long)AppResources.getAmountBySecurityType(m_item.type) + _amount))
							AppResources.ShowToast(con,"Max amount allowed is 2147483647", Toast.LENGTH_SHORT);
						else{
							// Charges money and actions and adds pass-turn money; the new total is
							// read from the stored holding and then written under the type's key.
							AppResources.substractUser((long)price*_amount, AppResources.BUT_SECURITY_ACTIONS_COST, 0);
							AppResources.addToUser(AppResources.calculatePassTurnMoney());
							int new_amount = AppResources.getAmountBySecurityType(m_item.type) + _amount;

							AppResources.playSound(con, "buy");
							AppResources.ShowToast(con,"Bought successfully", Toast.LENGTH_SHORT);

							String key = AppResources.getKeyBySecurityType(m_item.type);
							AppResources.setValueToShredPrefrences(key, new_amount);
							// con must be a Security activity, or this cast throws inside the
							// click handler.
							Security security_activity = (Security) con;
							security_activity.setUI();
							dialog.dismiss();
						}
					}
					else
						AppResources.ShowToast(con,validity, Toast.LENGTH_SHORT);
				}
			}
		});

		// Sell is disabled when the stored holding is 0 at the moment the dialog opens.
		if(AppResources.getAmountBySecurityType(m_item.type)==0)
			sell.setEnabled(false);

		sell.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				if(amount.getText().toString().isEmpty())
					AppResources.ShowToast(con,"Please enter amount", Toast.LENGTH_SHORT);
				else if(amount.getText().toString().length() > 18) //long number
					AppResources.ShowToast(con,"Please enter a valid number", Toast.LENGTH_SHORT);
				else if(AppResources.IsIntegeOverflow(amount.getText().toString()))
					AppResources.ShowToast(con,"Max sell amount allowed is 2,000,000,000", Toast.LENGTH_SHORT);
				else{
					// The actions cost 5 here matches the 5 passed to substractUser below.
					String validity = AppResources.validateSell(5);
					int _amount = Integer.valueOf(amount.getText().toString());
					if(validity.equals("")){
						Activity activity = (Activity)con;
						if(_amount > AppResources.getAmountBySecurityType(m_item.type))
							AppResources.ShowToast(con,"can sell up to " + AppResources.getAmountBySecurityType(m_item.type), Toast.LENGTH_SHORT);
						else{
							// Proceeds are cost times amount, worked out in long; for example,
							// cost 250 times 4 gives 1,000.
							AppResources.addToUser((long)m_item.cost*_amount);
							AppResources.substractUser(0, 5, 0);
							AppResources.addToUser(AppResources.calculatePassTurnMoney());

							int new_amount = AppResources.getAmountBySecurityType(m_item.type) - _amount;
							String key = AppResources.getKeyBySecurityType(m_item.type);
							AppResources.setValueToShredPrefrences(key, new_amount);
							Security security_activity = (Security) con;
							security_activity.setUI();

							AppResources.playSound(con, "buy");
							AppResources.ShowToast(con,"sold successfully", Toast.LENGTH_SHORT);
						}
						// Once validateSell passes, the dialog closes even if the amount was
						// refused for exceeding the holding.
						dialog.dismiss();
					}
					else
						AppResources.ShowToast(con,validity, Toast.LENGTH_SHORT);
				}
				
			}
		});

		dialog.show();
	}
}
