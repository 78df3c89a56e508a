/*
 * Shows natural resources as market rows and opens a buy/sell dialog for the row the player taps.
 * getView inflates a row or reuses one and fills in the image, name, price, percentage change and
 * current holding. Tapping the trade button or the image plays a sound and calls itemDialog. The
 * dialog reads money, actions and holdings from AppResources' static state. Its buy and sell
 * handlers change money, the stored amount under the resource's key and the pass-turn money. After
 * a completed trade they call setUI on the hosting NaturalResourcesMarket and dismiss, so the
 * Context passed in must be that activity.
 */
package com.michael.next_business_tycoon.adapters;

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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.ResourceItem;
import com.michael.next_business_tycoon.screens.NaturalResourcesMarket;

import java.util.ArrayList;
import java.util.List;

/**
 * Every row reports itself disabled, so the ListView fires no item clicks; only the listeners set
 * on child views in getView react to taps.
 */
public class ResourceItemAdapter implements android.widget.ListAdapter ,View.OnClickListener{
	Context context;
	List<ResourceItem> resorch_items;
	public ResourceItemAdapter(Context _context, ArrayList<ResourceItem> _items) {
		super();
		context = _context;
		resorch_items = _items;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	/**
	 * Observers are not stored, so changes to the backing list are never announced to the ListView
	 * through this adapter.
	 */
	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
	}

	@Override
	public int getCount() {
		return resorch_items.size();
	}

	@Override
	public Object getItem(int position) {
		return resorch_items.get(position);
	}

	/**
	 * Every id is 0 and hasStableIds is false, so a row is identified only by its position.
	 */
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
			// A recycled convertView is reused as is, so every field below must be set again on
			// each bind or it keeps the previous item's values.
			if (convertView == null) {
				LayoutInflater mInflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				root = mInflater.inflate(R.layout.new_row_item, parent, false);
			}else {
				root = convertView;
			}
			final ResourceItem temp_item = resorch_items.get(position);
			final ImageView Image = (ImageView) root.findViewById(R.id.resourceImage);
			Image.setImageResource(AppResources.getResourceImage(temp_item.Name));

			TextView resource_name = (TextView) root.findViewById(R.id.resource_nameTV);
			resource_name.setText(temp_item.Name); 

			TextView price = (TextView) root.findViewById(R.id.ResourcePrice_TV);
			price.setText(AppResources.formatAsMoney(temp_item.price)+ "$");

			// The change is shown as a raw number plus a percent sign, and zero counts as a rise,
			// so it is coloured green.
			TextView change = (TextView) root.findViewById(R.id.change);
			change.setText(temp_item.change+ "%");
			if(temp_item.change >=0)
				change.setTextColor(context.getResources().getColor(R.color.green_apple));
			else
				change.setTextColor(context.getResources().getColor(R.color.red));

			final ImageView trade = (ImageView) root.findViewById(R.id.trade_btn);

			final TextView i_have = (TextView) root.findViewById(R.id.i_have);
			i_have.setTextSize(7f);
			int currently_have = AppResources.getAmountByResourceName(temp_item.Name);
			if(currently_have> 0)
			{
				// The price is cast to long before multiplying, so for example price 50,000 times
				// 100,000 held gives 5,000,000,000 instead of wrapping in int.
				i_have.setText(currently_have +" (" + AppResources.formatAsMoney((long)temp_item.price*currently_have)+"$" + ")");				
			}
			else
				i_have.setText("");

			// Listeners are replaced on every bind because a reused row may now show another item;
			// each closure captures temp_item for this position.
			trade.setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							AppResources.playSound(context, "buy_sell_panel");							
							itemDialog(context, temp_item);
						}
					});

			Image.setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							AppResources.playSound(context, "buy_sell_panel");							
							itemDialog(context, temp_item);
							}
					});			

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

	/**
	 * Reports false whatever getCount returns.
	 */
	@Override
	public boolean isEmpty() {
		return false;
	}

	@Override
	public void onClick(View v) {
	}
	
	
	
	/**
	 * Builds a fresh dialog on each call; all handlers capture m_item and the amount field, and
	 * re-read the stored amount at click time.
	 */
	public void itemDialog(final Context con, ResourceItem item)
	{

		final Dialog dialog = new Dialog(con);
		final ResourceItem m_item = item;
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(R.layout.new_dialog_buy_sell_item);

		// The tax and income sections of the shared layout do not apply to resources and are
		// hidden.
		LinearLayout tax_layout = (LinearLayout)dialog.findViewById(R.id.tax_layout);
		tax_layout.setVisibility(View.GONE);
		LinearLayout incomeLL = (LinearLayout)dialog.findViewById(R.id.income_layout);
		incomeLL.setVisibility(View.GONE);	

		TextView curr_money_TV = (TextView)dialog.findViewById(R.id.curr_money_TV);
		curr_money_TV.setText( String.valueOf(AppResources.formatAsMoney(AppResources.money) + "$"));

		TextView curr_actions_TV = (TextView)dialog.findViewById(R.id.curr_actions_TV);
		curr_actions_TV.setText( String.valueOf(AppResources.actions));

		TextView max_buy =  (TextView)dialog.findViewById(R.id.max_buy);
		// Max buy is the value getMinimum returns for three limits: what money affords, the
		// per-deal cap, and room left below int max in the holding. For example, money 1,000 at
		// price 30 gives 33 by integer division; a deal cap of 600 gives 20; a holding of 0 leaves
		// 2,147,483,647.
		long max_buy_value_money = (AppResources.money / item.price);
		long max_buy_value_per_day = (AppResources.getMaxDealSize() / item.price);
		long margin_from_max_amount = 2147483647L -  AppResources.getAmountByResourceName(m_item.Name);

		long min = AppResources.getMinimum(max_buy_value_money,max_buy_value_per_day,margin_from_max_amount);		
		max_buy.setText("Max buy: " + String.valueOf(min));

		TextView title =  (TextView)dialog.findViewById(R.id.title);
		title.setText(item.Name);

		TextView name =  (TextView)dialog.findViewById(R.id.name);
		name.setText(item.Name);

		ImageButton close = (ImageButton) dialog.findViewById(R.id.close);
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				dialog.dismiss();
			}
		});


		TextView i_have =  (TextView)dialog.findViewById(R.id.i_have_value_TV);
		i_have.setTextSize(12f);
		i_have.setText(String.valueOf(AppResources.getAmountByResourceName(m_item.Name)));

		ImageView imgae = (ImageView)dialog.findViewById(R.id.selected_image);
		imgae.setImageResource(AppResources.getResourceImage(item.Name));

		TextView price =  (TextView)dialog.findViewById(R.id.price);
		price.setText(AppResources.formatAsMoney(item.price) + "$");

		TextView desc =  (TextView)dialog.findViewById(R.id.concession_type);
		desc.setText("Natural resource");

		LinearLayout income_layout = (LinearLayout)dialog.findViewById(R.id.income_layout);
		income_layout.setVisibility(View.GONE);

		final EditText amount = (EditText) dialog.findViewById(R.id.amount);
		Button buy = (Button) dialog.findViewById(R.id.buy);
		Button sell = (Button) dialog.findViewById(R.id.sell);

		buy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int price = m_item.price;

				// Input is checked in order: empty text, more than 18 characters, then too large
				// for int, so Integer.valueOf only sees strings that passed all three checks.
				if(amount.getText().toString().isEmpty())
					AppResources.ShowToast(con,"Please enter amount", Toast.LENGTH_SHORT);
				else if(amount.getText().toString().length() > 18) //long number
					AppResources.ShowToast(con,"Please enter a valid number", Toast.LENGTH_SHORT);
				else if(AppResources.IsIntegeOverflow(amount.getText().toString()))
					AppResources.ShowToast(con,"Max resource amount allowed is 2147483647", Toast.LENGTH_SHORT);
				else{
					int _amount = Integer.valueOf(amount.getText().toString());

					// The cost is computed in long. The same actions cost and 0 are passed to substractUser
					// below, so keep both calls in step.
					String validity = AppResources.validateBuy((long)price*_amount, AppResources.TRADE_RESOURCES_ACTIONS_COST, 0, true);
					// An empty string from validateBuy means the purchase is allowed; any other
					// value is the message shown to the player.
					if(validity.equals("")){
						// The sum is taken in long so that it can exceed int; for example, holding
						// 2,147,483,000 plus 1,000 is rejected here instead of wrapping to a
						// negative stored amount.
						if( AppResources.IsIntegeOverflow((long)AppResources.getAmountByResourceName(m_item.Name) + _amount))
							AppResources.ShowToast(con,"Max resource amount allowed is 2147483647", Toast.LENGTH_SHORT);
						else{
							// Money and actions are charged first, then the new total is written
							// under the resource's key, then the pass-turn money is added.
							AppResources.substractUser((long)price*_amount, AppResources.TRADE_RESOURCES_ACTIONS_COST, 0);
							String key = AppResources.getKeyByResourceName(m_item.Name);
							int new_amount = AppResources.getAmountByResourceName(m_item.Name) + _amount;
							AppResources.setValueToShredPrefrences(key, new_amount);
							AppResources.addToUser(AppResources.calculatePassTurnMoney());
							AppResources.playSound(con, "buy");
							AppResources.ShowToast(con,"Bought successfully", Toast.LENGTH_SHORT);

							// con must be a NaturalResourcesMarket, or this cast throws inside the
							// click handler.
							NaturalResourcesMarket resource_activity = (NaturalResourcesMarket) con;
							resource_activity.setUI();
							dialog.dismiss();
						}
					}
					else
						AppResources.ShowToast(con,validity, Toast.LENGTH_SHORT);
				}
			}
		});

		// Sell starts disabled when nothing is held; the holding is read once, when the dialog is
		// built.
		if(AppResources.getAmountByResourceName(m_item.Name) ==0)
			sell.setEnabled(false);
		sell.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// validateSell runs on every click, before the input checks, but its result is
				// only used once those checks pass.
				String validity = AppResources.validateSell(AppResources.TRADE_RESOURCES_ACTIONS_COST);
				if(amount.getText().toString().isEmpty())
					AppResources.ShowToast(con,"Please enter amount", Toast.LENGTH_SHORT);
				else if(amount.getText().toString().length() > 18) //long number
					AppResources.ShowToast(con,"Please enter a valid number", Toast.LENGTH_SHORT);
				else if(AppResources.IsIntegeOverflow(amount.getText().toString()))
					AppResources.ShowToast(con,"Max sell amount allowed is 2,000,000,000", Toast.LENGTH_SHORT);
				else{
					int _amount = Integer.valueOf(amount.getText().toString());

					// Selling more than is held is refused, and the message gives the current
					// holding.
					if(_amount > AppResources.getAmountByResourceName(m_item.Name))
						AppResources.ShowToast(con,"can sell up to " + AppResources.getAmountByResourceName(m_item.Name), Toast.LENGTH_SHORT);
					else if(validity.equals("")){
						String key = AppResources.getKeyByResourceName(m_item.Name);
						int new_amount = AppResources.getAmountByResourceName(m_item.Name) - _amount;

						AppResources.setValueToShredPrefrences(key, new_amount);
						// Proceeds are price × amount, computed in long. The following
						// substractUser charges zero money but passes the same actions cost and 0 as a buy
						// does.
						AppResources.addToUser((long)m_item.price*_amount);
						AppResources.substractUser(0, AppResources.TRADE_RESOURCES_ACTIONS_COST, 0);
						AppResources.addToUser(AppResources.calculatePassTurnMoney());

						AppResources.playSound(con, "sell");
						AppResources.ShowToast(con,"sold successfully", Toast.LENGTH_SHORT);

						NaturalResourcesMarket resource_activity = (NaturalResourcesMarket) con;
						resource_activity.setUI();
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
