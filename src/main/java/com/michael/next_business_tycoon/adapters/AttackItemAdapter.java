/*
 * Feeds a list view with attack units, one row each, and opens an attack dialog when a row, its
 * image or its action button is tapped. getView fills the row layout that business rows also use.
 * It hides the owned-count and concession fields and shows either a gold-coin price or an action
 * cost, depending on the unit's mode. itemDialog gets a target company id in one of three ways:
 * typed, prefilled from the id given to the constructor, or picked at random. It then checks
 * level, cost and self-targeting, builds a CompnayAttack and hands it to RestHttpClientUsage. Gold
 * armour units skip that dialog and show a yes/no purchase prompt instead.
 */
package com.michael.next_business_tycoon.adapters;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.michael.next_business_tycoon.ClientServerCommunication.RestHttpClientUsage;
import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.AttackUnit;
import com.michael.next_business_tycoon.classes.CompnayAttack;
import com.michael.next_business_tycoon.classes.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class AttackItemAdapter  implements ListAdapter,OnClickListener {

	Context context;
		List<AttackUnit> Attack_items;
	/**
	 * Target company id. When empty, the player picks a target in the dialog; otherwise the dialog
	 * fills the field with this value and disables it.
	 */
	String _id="";
	 /**
	  * Analytics tracker taken from the application object; its one use is logging attacks that
	  * cost gold coins.
	  */
	 Tracker t;


	   
	
		public AttackItemAdapter(Context context,ArrayList<AttackUnit> items,String id){
			this.context = context; // activity context so that we can inflate the layout
	
			Attack_items  = items;
			_id=id;
			// The cast needs the application object to be a MyApplication, otherwise construction
			// throws ClassCastException.
			MyApplication application = (MyApplication) context.getApplicationContext();
			t = application.getTracker(MyApplication.TrackerName.APP_TRACKER);
			
		}
		
		@Override
		public int getCount() {
			// The list is read with no null check, so a null list makes this throw.
			return Attack_items.size();  
		}

		@Override
		public Object getItem(int position) {
			return Attack_items.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0, which matches hasStableIds returning false.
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

					// A recycled row is reused when one is given. Every listener below is set
					// again on each bind, so it captures the unit at this position and not the
					// unit the row showed before.
					if (convertView == null) 
					{

						//using context(activity) to get inflater
						LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
						root = inflater.inflate(R.layout.new_business_item_row, parent,false);
					}
					else
						root = convertView;

					final AttackUnit temp_item = Attack_items.get(position);

					// The row layout also serves business rows, so the owned-count and concession
					// fields are hidden again on every bind.
					TextView i_have=(TextView)root.findViewById(R.id.i_have);
					i_have.setVisibility(View.GONE);
					TextView concession_type=(TextView)root.findViewById(R.id.concession_type);
					concession_type.setVisibility(View.GONE);
					
					
					RelativeLayout mainLayoutRL=(RelativeLayout)root.findViewById(R.id.mainLayoutRL);
					mainLayoutRL.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							AppResources.playSound(context,"buy_sell_panel");
							itemDialog(context,temp_item);

							
						}
					});
					
					ImageView Image=(ImageView)root.findViewById(R.id.businessImage);
					Image.setImageResource(AppResources.getAttackImage(temp_item.type));
					Image.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							AppResources.playSound(context,"buy_sell_panel");

							itemDialog(context,temp_item);
							
						}
					});

				    TextView unit_name=(TextView)root.findViewById(R.id.business_nameTV);
				    unit_name.setText(temp_item.name);

					TextView price=(TextView)root.findViewById(R.id.businessePrice_TV);
					// Premium units show their gold-coin price; every other unit shows the number
					// of actions its attack type costs.
					if(temp_item.mode==AttackUnit.MODE_PERMIUM)
						price.setText(String.valueOf(temp_item.gold_coin_price)+" gold Coins");
					else
						price.setText(String.valueOf(AppResources.getActionsCostByAttackType(temp_item.type))+ " Actions");

					ImageView attaqck_btn=(ImageView)root.findViewById(R.id.trade_btn);

					attaqck_btn.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							// type 11 is bought for gold coins directly instead of opening the attack dialog
							if(temp_item.type==CompnayAttack.GOLD_ARMOUR)
							{
								// Gold armour opens a confirmation prompt instead of the attack
								// dialog. Only Yes calls RestHttpClientUsage.UpdateAsIronCurtain,
								// and a JSONException from that call is printed and goes no
								// further.
								AlertDialog.Builder builder = new AlertDialog.Builder(context);
								builder.setTitle("Buy "+temp_item.name)
								.setMessage("Buy "+temp_item.name+" for "+String.valueOf(temp_item.gold_coin_price)+" gold coins?")
								.setIcon(android.R.drawable.ic_dialog_info)
								.setPositiveButton("Yes", new android.content.DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, 
											int which) {
										try {
											RestHttpClientUsage.UpdateAsIronCurtain(context);
										} catch (JSONException e) {
											e.printStackTrace();
										}
									}

								})
								.setNegativeButton("No", new android.content.DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {

									}   
								})
								.show();
							}
							else
							{
							AppResources.playSound(context,"buy_sell_panel");

							itemDialog(context,temp_item);
							}


						}
					});

					
				}catch (Exception e) {
					// Binding errors are printed and whatever root was obtained is still returned.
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
		 * Builds and shows a new dialog on every call, with nothing cached between taps.
		 */
		public void itemDialog(final Context context,final AttackUnit item)
		{
			final Context con=context;
			final Dialog dialog = new Dialog(context);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.new_dialog_attack);
			dialog.setTitle("Initiate Attack");


			TextView name = (TextView) dialog.findViewById(R.id.name);
			name.setText(item.name);
			
			ImageView imgae= (ImageView) dialog.findViewById(R.id.selected_image);
			imgae.setImageResource(AppResources.getAttackImage(item.type));

			TextView desc = (TextView) dialog.findViewById(R.id.attack_desc);
			desc.setText(AppResources.getAttackDescription(item.type));
			
			TextView attack_points_reward = (TextView) dialog.findViewById(R.id.attack_points_reward);
			attack_points_reward.setText(""+AppResources.getAttackPointsByType(item.type));
			
			final EditText company_id_ET=(EditText)dialog.findViewById(R.id.company_id_ET);
			
			if(!_id.isEmpty())
			{
				company_id_ET.setText(_id);
				company_id_ET.setEnabled(false);
			}
			
		
			
			Button random=(Button) dialog.findViewById(R.id.random);
			random.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					AppResources.playSound(con,"general_button_click");

					// Replaces the field text with the company string returned by
					// getRandomFromSameLevelCompanies.
					String company=AppResources.getRandomFromSameLevelCompanies();
					company_id_ET.setText(company);
				}
			});
			
			Button attack = (Button) dialog.findViewById(R.id.attack);
			ImageButton cancel = (ImageButton) dialog.findViewById(R.id.close);

			// Below level 2 the button is relabelled and disabled. The else covers only the
			// listener call, so at that level the button gets no click handler at all.
			if(AppResources.level<2)
			{
				attack.setText("Attack require company level 2");
				attack.setEnabled(false);
			}
			else
			
			attack.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					
					if(company_id_ET.getText().toString().isEmpty())
						AppResources.ShowToast(context, "Please enter company id", Toast.LENGTH_LONG);
					else
					{
						try
						{
							// Checks a cost of zero money, this attack type's action cost and the
							// unit's gold price. A non-empty result is a message to show, and the
							// attack stops there.
							String validation=AppResources.validateBuy(0, AppResources.getActionsCostByAttackType(item.type), item.gold_coin_price, false);
							if(!validation.isEmpty())
							{
								AppResources.ShowToast(context, validation, Toast.LENGTH_LONG);
							}
							else
							{
								String to_company_id="";
								String to_company_name="";
								// accepts either a plain id or "id (name)"
								if(company_id_ET.getText().toString().indexOf("(") !=-1 && company_id_ET.getText().toString().indexOf(")")!=-1)
								{
									// For "42 (Rivals)" the name is the text between the brackets,
									// "Rivals", and the id is the trimmed text before "(", "42".
									// Plain input "42" leaves the name empty.
									to_company_name=company_id_ET.getText().toString().substring(company_id_ET.getText().toString().indexOf("(")+1,company_id_ET.getText().toString().indexOf(")"));
									to_company_id=company_id_ET.getText().toString().substring(0,company_id_ET.getText().toString().indexOf("(")).trim();
								}
								else
									to_company_id=company_id_ET.getText().toString().trim();
								
								// The ids are compared as strings, so the self-attack guard fires
								// only when the typed id matches the player's own id text exactly.
								if(to_company_id.equals(String.valueOf(AppResources.company_id)))
									AppResources.ShowToast(context, "I wont allow attack on our company!", Toast.LENGTH_SHORT);
								else
								{
									AppResources.playSound(con,"attack_button");

									int attack_type=item.type;
									int attack_strength=AppResources.getAttackStrengthByAttackType(attack_type);
									// Integer.valueOf throws on a non-numeric id, and the catch
									// below turns that into the error toast.
									CompnayAttack attack=new CompnayAttack(AppResources.company_id, AppResources.company_name, Integer.valueOf(to_company_id), to_company_name, attack_type, 0 , attack_strength);
									RestHttpClientUsage.initiateAttack(context, attack);
									// The dialog closes as soon as the attack is handed to
									// initiateAttack.
									dialog.dismiss();
									// Only attacks with a gold price above zero are logged,
									// labelled with the attack description.
									if(item.gold_coin_price>0)
										t.send(new HitBuilders.EventBuilder()
											.setCategory("GOLD_COINS")
											.setAction("PERFORMED_PREMIUM_ATTACK")
											.setLabel(AppResources.getAttackDescription(attack_type))
											.build());
								}
							}
						}
						catch (Exception e) {
							e.printStackTrace();
							AppResources.ShowToast(con, "Error occurred please check the detailed you enterd", Toast.LENGTH_LONG);
						}
					}
				}
			});
			
			cancel.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					
				}
			});
			

			dialog.show();
		}
		
		
}
