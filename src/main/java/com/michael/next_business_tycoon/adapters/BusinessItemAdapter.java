/*
 * Feeds a list of business or transportation items. Each item's name, image, price, concession and
 * owned count go into a row, and tapping the row, image or trade button opens a trade dialog.
 * itemDialog shows the player's money and actions, the item's income, tax and trend, and a maximum
 * buy count, then handles buy and sell. A completed trade reads and writes the game state held in
 * AppResources. It charges 5 actions and credits the pass-turn money. It saves the new holding to
 * shared preferences under a business or transportation key, chosen by the type of the hosting
 * activity. Last, it asks that activity to refresh through setUI.
 */
package com.michael.next_business_tycoon.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.BusinessItem;
import com.michael.next_business_tycoon.screens.BusinessMain;
import com.michael.next_business_tycoon.screens.TransportaionMain;

import java.util.ArrayList;
import java.util.List;

public class BusinessItemAdapter  implements ListAdapter,OnClickListener {

	Context context;
	List<BusinessItem> business_item;
	
	   
	
		public BusinessItemAdapter(Context context,ArrayList<BusinessItem> items){
			this.context = context; // activity context so that we can inflate the layout
	
			business_item  = items;
		}
		
		@Override
		public int getCount() {
			// A null list counts as empty instead of throwing.
			return business_item != null ? business_item.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return business_item.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public int getItemViewType(int position) {
			return 0;
		}
		private void deleteItem(int location)
	    {
	    }


		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View root=null;
			try {

					// A recycled row is reused when one is given. The listeners are set again on
					// each bind, so they capture the item at this position.
					if (convertView == null) 
					{

						//using context(activity) to get inflater
						LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
						root = inflater.inflate(R.layout.new_business_item_row, parent,false);
					}
					else
						root = convertView;

					final BusinessItem temp_item = business_item.get(position);
					
					
					RelativeLayout mainLayoutRL=(RelativeLayout)root.findViewById(R.id.mainLayoutRL);
					mainLayoutRL.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							AppResources.playSound(context,"buy_sell_panel");
							itemDialog(context,temp_item,v);

							
						}
					});
					
					ImageView Image=(ImageView)root.findViewById(R.id.businessImage);
					// The image is looked up by the item's name.
					Image.setImageResource(AppResources.getBusinessImage(temp_item.Name));
					Image.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							AppResources.playSound(context,"buy_sell_panel");

							itemDialog(context,temp_item,v);
							
						}
					});

				    TextView business_name=(TextView)root.findViewById(R.id.business_nameTV);
					business_name.setText(temp_item.Name);

					TextView price=(TextView)root.findViewById(R.id.businessePrice_TV);
					price.setText(String.valueOf(AppResources.formatAsMoney(temp_item.price))+"$");
					
					 TextView concession_type=(TextView)root.findViewById(R.id.concession_type);
					 concession_type.setText(temp_item.related_concession);
						
					 TextView i_have=(TextView)root.findViewById(R.id.i_have);
					 i_have.setText(String.valueOf(temp_item.i_have));


					
					ImageButton trade=(ImageButton)root.findViewById(R.id.trade_btn);
					trade.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							AppResources.playSound(context,"buy_sell_panel");

							itemDialog(context,temp_item,v);
							
						}
					});

					
				}catch (Exception e) {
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
			
			return false;
		}

		@Override
		public void registerDataSetObserver(DataSetObserver observer) {
			
		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {
			
		}

		@Override
		public void onClick(View v) {
				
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
		 * The context must be a BusinessMain or TransportaionMain activity: after a trade it is
		 * cast to one of them to refresh the screen, and any other context fails that cast. The
		 * view argument is not used.
		 */
		public void itemDialog(final Context context,final BusinessItem item,View v)
		{
			final Context con=context;
			final Dialog dialog = new Dialog(context);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.new_dialog_buy_sell_item);
			final BusinessItem m_item=item;
			
			ImageButton close = (ImageButton) dialog.findViewById(R.id.close);
			close.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					
				}
			});

			TextView title = (TextView) dialog.findViewById(R.id.title);
			title.setText("TRADE "+item.Name);

			TextView name = (TextView) dialog.findViewById(R.id.name);
			name.setText(item.Name);

			TextView curr_money_TV=(TextView)dialog.findViewById(R.id.curr_money_TV);
			// Money and actions are read once, when the dialog opens, and are not refreshed while
			// it stays open.
			curr_money_TV.setText(String.valueOf(AppResources.formatAsMoney(AppResources.money))+"$");

			TextView curr_actions_TV=(TextView)dialog.findViewById(R.id.curr_actions_TV);
			curr_actions_TV.setText(String.valueOf(AppResources.actions));
			
			TextView max_buy=(TextView)dialog.findViewById(R.id.max_buy);
			// limited both by the money at hand and by the maximum deal size
			long max_buy_value=AppResources.money / item.price;
			// With money 1000, price 30 and a max deal size of 600, money allows 33 and the deal
			// cap allows 20, so 20 is shown. Integer division drops the remainder.
			long max_deal_size=AppResources.getMaxDealSize() / item.price;
			if(max_deal_size < max_buy_value)
				max_buy_value = max_deal_size;
			// Negative money would give a negative count, so the shown value never goes below 0.
			if(max_buy_value<0)
				max_buy_value=0;
			
			max_buy.setText("Max buy: "+String.valueOf(max_buy_value));

			ImageView imgae= (ImageView) dialog.findViewById(R.id.selected_image);
			imgae.setImageResource(AppResources.getBusinessImage(item.Name));

			TextView price = (TextView) dialog.findViewById(R.id.price);
			price.setText(String.valueOf(AppResources.formatAsMoney(item.price))+"$");
			
			TextView desc = (TextView) dialog.findViewById(R.id.concession_type);
			desc.setText(item.related_concession);

			TextView income = (TextView) dialog.findViewById(R.id.income);
			income.setText(String.valueOf(AppResources.formatAsMoney(item.action_income))+"$");
			
			TextView income_change = (TextView) dialog.findViewById(R.id.income_change);
			// Zero hides the label. A positive effect such as 5 reads "+5%", and a negative one
			// such as -3 reads "-3%", with the minus sign coming from the number itself.
			if(item.concessionTrendEffect != 0)
			if(item.concessionTrendEffect > 0)
				income_change.setText("+"+item.concessionTrendEffect+"%");
			else
				income_change.setText(item.concessionTrendEffect+"%");
			else
			 income_change.setVisibility(View.GONE);

			TextView i_have = (TextView) dialog.findViewById(R.id.i_have_value_TV);
			i_have.setText(String.valueOf(item.i_have));


			TextView tax = (TextView) dialog.findViewById(R.id.tax_value);
			tax.setText(String.valueOf(AppResources.formatAsMoney(item.tax))+"$");
			
			final EditText amount=(EditText)dialog.findViewById(R.id.amount);
			Button but_BT=(Button) dialog.findViewById(R.id.buy);
			Button sell_BT=(Button) dialog.findViewById(R.id.sell);
			
			but_BT.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Input is checked in order: empty, longer than 18 characters, then
					// IsIntegeOverflow. Only text that passes all three reaches Integer.valueOf.
					if(amount.getText().toString().isEmpty())
						AppResources.ShowToast(con, "Please enter amount", 2000);
					else if(amount.getText().toString().length()>18)
						AppResources.ShowToast(con, "Please enter a valid number", Toast.LENGTH_SHORT);
					else if(AppResources.IsIntegeOverflow(amount.getText().toString()))
						AppResources.ShowToast(con, "Max sell amount allowed is 2,000,000,000", Toast.LENGTH_SHORT);
					else
					{
						int price=m_item.price;
						int _amount=Integer.valueOf(amount.getText().toString());
						// The cost is computed as a long because price times amount can pass the
						// int range: for example, 50,000 × 100,000 = 5,000,000,000. The 5 matches
						// the actions charged below.
						String validity=AppResources.validateBuy((long)price * _amount, 5, 0, true);
						if(validity.equals(""))
						{
							// Rejects a buy whose new holding would pass the int range, and does
							// so before any money is taken.
							if(AppResources.IsIntegeOverflow((long)AppResources.getAmountByBusinessName(m_item.Name) + _amount))
								AppResources.ShowToast(con, "Max amount allowed is 2147483647", Toast.LENGTH_SHORT);
							else
							{
								// Money and 5 actions are deducted first, then the amount from
								// calculatePassTurnMoney is credited.
								AppResources.substractUser((long)price * _amount,5,0);
								AppResources.addToUser(AppResources.calculatePassTurnMoney());
								// The holding has not been saved yet, so this is the old holding
								// plus the amount just bought.
								int new_amount=AppResources.getAmountByBusinessName(m_item.Name)+_amount;
									AppResources.playSound(con,"buy");

									AppResources.ShowToast(con, "Bought successfully", 1500);
									Activity activity=(Activity) con;
									// Any activity other than BusinessMain is treated as
									// TransportaionMain. That choice decides both the key category
									// and which screen is refreshed.
									if(activity instanceof BusinessMain)
									{
										String key=AppResources.getKeyByBusinessName(m_item.Name,"business");
										AppResources.setValueToShredPrefrences(key,new_amount);
										BusinessMain business_activity=(BusinessMain)con;
										business_activity.setUI();
									}
									else
									{
										String key=AppResources.getKeyByBusinessName(m_item.Name,"transportation");
										AppResources.setValueToShredPrefrences(key,new_amount);
										TransportaionMain transportation_activity=(TransportaionMain)con;
										transportation_activity.setUI();
									}

									dialog.dismiss();
							}



						}
						else
							AppResources.ShowToast(con, validity, 2000);
					}
					
				}
			});
			
			
			// Selling starts disabled when nothing is held. This is set once, when the dialog
			// opens.
			if(AppResources.getAmountByBusinessName(m_item.Name)==0)
				sell_BT.setEnabled(false);
			sell_BT.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(amount.getText().toString().isEmpty())
						AppResources.ShowToast(con, "Please enter amount", 2000);
					else if(amount.getText().toString().length()>18)
						AppResources.ShowToast(con, "Please enter a valid number", Toast.LENGTH_SHORT);
					else if(AppResources.IsIntegeOverflow(amount.getText().toString()))
						AppResources.ShowToast(con, "Max sell amount allowed is 2,000,000,000", Toast.LENGTH_SHORT);
					else
					{
						// An empty string from validateSell(5) means the sale may go ahead.
						String validity=AppResources.validateSell(5);
						int price=m_item.price;
						int _amount=Integer.valueOf(amount.getText().toString());
						if(validity.equals(""))
						{
							// only pay out when the player actually holds that many
							if(_amount<=AppResources.getAmountByBusinessName(m_item.Name))
							{
								// The payout uses the long product: selling 10 at price 30 adds
								// 300. The pass-turn money is added next, then 5 actions are
								// taken.
								AppResources.addToUser((long)m_item.price * _amount);
								AppResources.addToUser(AppResources.calculatePassTurnMoney());
								AppResources.substractUser(0, 5, 0);
							}
							
							Activity activity=(Activity) con;
							if(activity instanceof BusinessMain)
							{
								// The holding is read again and is still unchanged, so this
								// matches the payout check above. An amount that was not paid gets
								// the limit message instead.
								if(_amount>AppResources.getAmountByBusinessName(m_item.Name))
									AppResources.ShowToast(con, "can sell up to "+AppResources.getAmountByBusinessName(m_item.Name), 2000);
								else
								{
									// Holding 12 and selling 5 stores 7 under the business key.
									int new_amount=AppResources.getAmountByBusinessName(m_item.Name) - _amount;
									String key=AppResources.getKeyByBusinessName(m_item.Name,"business");
									AppResources.setValueToShredPrefrences(key,new_amount);
									
									AppResources.playSound(con,"sell");

									AppResources.ShowToast(con, "sold successfully", 2000);
									BusinessMain business_activity=(BusinessMain)con;
									business_activity.setUI();
									dialog.dismiss();
								}
							}
							else
							{
								if(_amount>AppResources.getAmountByBusinessName(m_item.Name))
									AppResources.ShowToast(con, "can sell up to "+AppResources.getAmountByBusinessName(m_item.Name), 2000);
								else
								{
									int new_amount=AppResources.getAmountByBusinessName(m_item.Name) - _amount;
									String key=AppResources.getKeyByBusinessName(m_item.Name,"transportation");
									AppResources.setValueToShredPrefrences(key,new_amount);
									
									AppResources.playSound(con,"sell");

									AppResources.ShowToast(con, "sold successfully", 2000);
									TransportaionMain transportation_activity=(TransportaionMain)con;
									transportation_activity.setUI();
									dialog.dismiss();
								}

							}


						}
						else
							AppResources.ShowToast(con, validity, 2000);
					}
					
				}
			});

			dialog.show();
		}
		
		
}
