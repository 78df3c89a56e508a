/*
 * Feeds a list of concession rows, each showing an image, name, formatted price and an ownership
 * mark read from per-concession flags in AppResources. Tapping a row's image or trade button plays
 * a sound and opens showConcessionDialog, which offers buying when the flag is unset and selling
 * when it is set. Both trade handlers change the shared money and action totals through
 * AppResources, save the ownership flag and credit the turn income. They then call setUI on the
 * hosting Consessions activity, so the context handed to the dialog must be that activity. A row's
 * ownership mark comes from the static flags, never from the item itself.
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
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.ConcessionItem;
import com.michael.next_business_tycoon.screens.Consessions;

import java.util.List;

public class ConcessionItemAdapter implements ListAdapter,
		View.OnClickListener {

	/**
	 * Used to inflate rows, play sounds and build dialogs; the same object is passed into
	 * showConcessionDialog and cast to Consessions there after a trade.
	 */
	Context context;
	/**
	 * Backing rows; when null, getCount reports 0, but getItem and getView would then throw on
	 * access.
	 */
	List<ConcessionItem> concessions;

	public ConcessionItemAdapter(Context context, List<ConcessionItem> items) {
		this.context = context;
		concessions = items;
	}

	@Override
	public int getCount() {
		return concessions != null ? concessions.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return concessions.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, and hasStableIds returns false to match.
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
		// Stays null if inflation throws, and in that case the catch below lets null be returned
		// to the list.
		View root = null;
		try {
			// A recycled row is reused as it is, so every text and listener bound below has to be
			// set again for this position.
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				root = inflater.inflate(R.layout.concession_item_content,
						parent, false);
			} else {
				root = convertView;
			}

			final ConcessionItem concession = concessions
					.get(position);

			ImageView Image = (ImageView) root
					.findViewById(R.id.concession_image);
			Image.setImageResource(AppResources
					.getConcessionImage(concession.name));

			TextView title = (TextView) root
					.findViewById(R.id.concession_title);

			title.setText(concession.name);

			TextView is_own = (TextView) root.findViewById(R.id.is_own);
			// Each known name maps to its own ownership flag. The empty-string branches clear text
			// left over from a recycled row. A name outside these eleven leaves is_own showing
			// whatever it held before.
			if (concession.name.equals("Ground Transport")) {
				if (AppResources.is_have_ground_lines_concession)
					is_own.setText("Own");
				else
					is_own.setText("");
			} else if (concession.name.equals("Commerce")) {
				if (AppResources.is_have_commerce_concession)
					is_own.setText("Own");
				else
					is_own.setText("");
			} else if (concession.name.equals("Leisure")) {
				if (AppResources.is_have_lesure_concession)
					is_own.setText("Own");
				else
					is_own.setText("");
			} else if (concession.name.equals("Air Lines")) {
				if (AppResources.is_have_air_transportaion_concession)
					is_own.setText("Own");
				else
					is_own.setText("");
			} else if (concession.name.equals("Sea Lines")) {
				if (AppResources.is_have_sea_concession)
					is_own.setText("Own");
				else
					is_own.setText("");
			} else if (concession.name.equals("Real Estate")) {
				if (AppResources.is_have_real_estate_concession)
					is_own.setText("Own");
				else
					is_own.setText("");
			} else if (concession.name.equals("War Industry")) {
				if (AppResources.is_have_war_concession)
					is_own.setText("Own");
				else
					is_own.setText("");
			} else if (concession.name.equals("Space")) {
				if (AppResources.is_have_space_concession)
					is_own.setText("Own");
				else
					is_own.setText("");
			} else if (concession.name.equals("Robotics")) {
				if (AppResources.is_have_robotics_concession)
					is_own.setText("Own");
				else
					is_own.setText("");
			} else if (concession.name.equals("Nuclear")) {
				if (AppResources.is_have_nuclear_concession)
					is_own.setText("Own");
				else
					is_own.setText("");
			} else if (concession.name.equals("Advanced war")) {
				if (AppResources.is_have_advances_war_concession)
					is_own.setText("Own");
				else
					is_own.setText("");
			}
			
			TextView price = (TextView) root.findViewById(R.id.concession_price);
			price.setText(AppResources.formatAsMoney(concession.price) + "$");
			
			ImageView buy_sell = (ImageView) root.findViewById(R.id.trade_btn);
			// The trade button and the image open the same dialog for the concession captured at
			// this position. Setting the listeners again replaces the ones a recycled row carried
			// from its previous item.
			buy_sell.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AppResources.playSound(context, "buy_sell_panel");
					showConcessionDialog(context,concession);
				}
			});
			Image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AppResources.playSound(context, "buy_sell_panel");
					showConcessionDialog(context,concession);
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
		// Rows are not selectable as list items. Taps reach the adapter only through the image and
		// trade-button listeners set in getView.
		return false;
	}

	public void showToast(String text){
		Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}
	/**
	 * Builds a dialog on the shared image-and-text layout that shows the player's current money
	 * and actions and the concession's image and price. The per-name branch disables whichever of
	 * buy or sell does not apply and fills the feature and description texts. Both buttons dismiss
	 * the dialog once their handler has run.
	 */
	public void showConcessionDialog(
			Context context,
			final ConcessionItem conc) {
		
		final Context con = context;
		final Dialog dialog = new Dialog(con);
		final ConcessionItem m_concessions = conc;
		dialog.setContentView(R.layout.dialog_image_right_and_buttom_text);
		dialog.setTitle(conc.name);

		TextView  curr_money_TV = (TextView) dialog.findViewById(R.id.curr_money_TV);
		curr_money_TV.setText(String.valueOf(AppResources.formatAsMoney(AppResources.money) + "$"));
		TextView curr_actions_TV = (TextView) dialog.findViewById(R.id.curr_actions_TV);
		curr_actions_TV.setText(String.valueOf(AppResources.actions));
		
		TextView current_features = (TextView) dialog.findViewById(R.id.current_features);
		
		ImageView imgae = (ImageView) dialog.findViewById(R.id.selected_image);
		imgae.setImageResource(AppResources.getConcessionImage(conc.name));
		
		TextView price = (TextView) dialog.findViewById(R.id.price);
		price.setText(AppResources.formatAsMoney(conc.price) + "$");
		
		TextView desc = (TextView) dialog.findViewById(R.id.desc);

		Button sell = (Button) dialog.findViewById(R.id.sell_BT);
		Button buy = (Button) dialog.findViewById(R.id.buy_BT);
		
		
		// When the concession is owned, buy is relabelled "Own" and disabled and sell stays
		// usable. Otherwise only sell is disabled, so exactly one action is offered. A name that
		// matches no branch leaves both buttons enabled and the texts at their layout defaults.
		if (conc.name.equals("Ground Transport")) {
			if (AppResources.is_have_ground_lines_concession)
			{
				buy.setText("Own");
				buy.setEnabled(false);
			}
			else
				sell.setEnabled(false);
			
			current_features.setText("Operating ground transportation");
			desc.setText("- Taxis\n- Buses\n- Trains");
			
		} 
		else if (conc.name.equals("Commerce")) {
			if (AppResources.is_have_commerce_concession)
			{
				buy.setText("Own");
				buy.setEnabled(false);
			}
			else
				sell.setEnabled(false);
			
			current_features.setText("Operating commerce business");
			desc.setText("- Fast food\n- Mall \n- Clothes shop\n- Supermarket");

		} 
		else if (conc.name.equals("Leisure")) {
			if (AppResources.is_have_lesure_concession)
			{
				buy.setText("Own");
				buy.setEnabled(false);
			}
			else
				sell.setEnabled(false);
			
			current_features.setText("Operating leisure sites");
			desc.setText("- Dance club\n- Pub\n- Coffe shop\n- Restaurant\n- Movie theater");
		} 
		else if (conc.name.equals("Air Lines")) {
			if (AppResources.is_have_air_transportaion_concession)
			{
				buy.setText("Own");
				buy.setEnabled(false);
			}
			else
				sell.setEnabled(false);
			
			current_features.setText("Operating air lines");
			desc.setText("- Passanger plane\n- Cargo plane");
			
		} 
		else if (conc.name.equals("Sea Lines")) {
			if (AppResources.is_have_sea_concession)
			{
				buy.setText("Own");
				buy.setEnabled(false);
			}
			else
				sell.setEnabled(false);
			
			current_features.setText("Operating sea lines");
			desc.setText("- Passenger ship\n- Cargo ship");
		} 
		else if (conc.name.equals("Real Estate")) {
			if (AppResources.is_have_real_estate_concession)
			{
				buy.setText("Own");
				buy.setEnabled(false);
			}
			else
				sell.setEnabled(false);
			
			current_features.setText("Buy real estate buildings");
			desc.setText("- Living building\n- Office building");
		} 
		else if (conc.name.equals("War Industry")) {
			if (AppResources.is_have_war_concession)
			{
				buy.setText("Own");
				buy.setEnabled(false);
			}
			else
				sell.setEnabled(false);
			
			current_features.setText("Buy military units production concession");
			desc.setText("- Tanks\n- Fighter plane");
		} 
		else if (conc.name.equals("Space")) {
			if (AppResources.is_have_space_concession)
			{
				buy.setText("Own");
				buy.setEnabled(false);
			}
			else
				sell.setEnabled(false);
			
			current_features.setText("Space satellites production concession");
			desc.setText("- Espionage satellite\n- Communication satellite");
			// For this entry the price label is set to fixed text, replacing the formatted value
			// written earlier.
			price.setText("10,000$");
		} 
		else if (conc.name.equals("Robotics")) {
			if (AppResources.is_have_robotics_concession)
			{
				buy.setText("Own");
				buy.setEnabled(false);
			}
			else
				sell.setEnabled(false);
			
			current_features.setText("Produce advanced robots");
			desc.setText("- Industry robot\n- Defensive robot");
		} 
		else if (conc.name.equals("Nuclear")) {
			if (AppResources.is_have_nuclear_concession)
			{
				buy.setText("Own");
				buy.setEnabled(false);
			}
			else
				sell.setEnabled(false);
			
			current_features.setText("Get access to state classified nuclear technology");
			desc.setText("- Smart bombs\n- Ballistic missiles");
		} 
		else if (conc.name.equals("Advanced war")) {
			if (AppResources.is_have_advances_war_concession)
			{
				buy.setText("Own");
				buy.setEnabled(false);
			}
			else
				sell.setEnabled(false);
			
			current_features.setText("Produce the next generation battle units");
			desc.setText("- War bot\n- Supreme tank bot");
		}
		
		
		buy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// validateBuy returns "" when the purchase is allowed and a message for the toast
				// otherwise. BUY_CONCESSIONS_ACTIONS_COST is also passed to substractUser below, and its
				// 10 to validateSell.
				String validity = AppResources.validateBuy(m_concessions.price,AppResources.BUY_CONCESSIONS_ACTIONS_COST,0,false);
				// Money and actions are deducted first. The ownership flag is saved next, and only
				// then is the turn income computed and credited.
				if(validity.equals(""))
				{
					AppResources.substractUser(m_concessions.price,AppResources.BUY_CONCESSIONS_ACTIONS_COST,0);


					AppResources.setValueToShredPrefrences(AppResources.getKeyByConcessionName(m_concessions.name),true);

					AppResources.addToUser(AppResources.calculatePassTurnMoney());

					// The cast throws ClassCastException unless the context is the Consessions
					// activity. setUI is then called on that screen after the totals have changed.
					Consessions activity = (Consessions)con;
					activity.setUI();
					AppResources.playSound(con,"buy");
										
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

				String validity = AppResources.validateSell(10);
				if(validity.equals(""))
				{
					// Clears the ownership flag first, then refunds half the listed price (a price
					// of 8000 returns 4000). It then charges 10 actions at no money cost before
					// adding the turn income.
					String key = AppResources.getKeyByConcessionName(m_concessions.name);

					AppResources.setValueToShredPrefrences(key,false);
					AppResources.addToUser(m_concessions.price / 2);

					AppResources.substractUser(0L,10,0);

					AppResources.addToUser(AppResources.calculatePassTurnMoney());
					
					// As in buy, the context must be the Consessions activity, or this cast
					// throws.
					Consessions activity = (Consessions)con;
					activity.setUI();
					AppResources.playSound(con,"sell");
					
					AppResources.ShowToast(con,"sold successfully",Toast.LENGTH_SHORT);
					// The dialog is dismissed in both branches, after the toast is shown.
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
