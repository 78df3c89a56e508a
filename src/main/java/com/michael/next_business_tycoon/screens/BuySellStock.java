/*
 * Activity for buying or selling the player's company shares, chosen by the integer "type" intent
 * extra (0 buys, any other value sells). onCreate finds the views, shows the current share price
 * and attaches a text watcher that previews cost and a 10% tax as the amount is typed. The main
 * button checks the amount, asks AppResources.validateBuy or validateSell for a refusal reason,
 * then updates money and the stored "shares_amount" and closes the screen. onResume then calls
 * setUI, which resets cash, cost and tax and refreshes the available-shares figure, replacing what
 * onCreate put there.
 */
package com.michael.next_business_tycoon.screens;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;

import java.text.DecimalFormat;

public class BuySellStock extends Activity {

    TextView cash_value;
    TextView cost_value;
    TextView tax_value;
    TextView available_value;
    TextView level_value;
    Button buy_sell_btn;
    Context m_context;
    TextView available_LB;
    TextView cost_LB;
    int type;	//0=buy,1=sell

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.buy_sell_stock);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
                R.layout.icon_and_text_title_bar);
        m_context = this;
        cash_value = (TextView)findViewById(R.id.cash_value);
        cost_value = (TextView)findViewById(R.id.cost_value);
        tax_value = (TextView)findViewById(R.id.tax_value);
        available_value = (TextView)findViewById(R.id.available_value);
        buy_sell_btn = (Button)findViewById(R.id.buy_sell_btn);
        available_LB = (TextView)findViewById(R.id.available_LB);
        cost_LB = (TextView)findViewById(R.id.cost_LB);
        level_value = (TextView)findViewById(R.id.level_value);


        // Buying is the default. Bundle.getInt returns 0 for a missing key, so an intent that has
        // extras but no "type" also buys.
        type = 0;
        Bundle b = getIntent().getExtras();
        if (b != null) {
            this.type = b.getInt("type");
        }
        TextView title_name = (TextView)findViewById(R.id.title_TV);
        if(type == 0){
            title_name.setText("Buy stocks");
            cost_value.setTextColor(Color.RED);
            tax_value.setTextColor(Color.RED);
        }
        else{
            title_name.setText("Sell stocks");
            buy_sell_btn.setText("SELL");
            cost_value.setTextColor(getResources().getColor(R.color.green_peas));
            tax_value.setTextColor(Color.RED);
            cost_LB.setText("Income");
        }

        final TextView ShareValue = (TextView) findViewById(R.id.ShareValue);
        final double share_price =  AppResources.getSharePrice();
        // Prices above 100 are formatted with formatAsMoney. Smaller prices keep at most two
        // decimals, so 7.5 shows as "7.5$".
        if(share_price >100)
            ShareValue.setText(AppResources.formatAsMoney(share_price) + "$");
        else
            ShareValue.setText(new DecimalFormat("##.##").format(share_price) + "$");


        final TextView available_value = (TextView) findViewById(R.id.available_value);
        // setUI in onResume runs after onCreate and overwrites the value shown here.
        long available_shares = calculateAvailabelStocks(share_price, type);
        if(available_shares>0){
            available_value.setText(String.valueOf(available_shares));
        }else {
            available_value.setText("0");
        }

        final EditText amount_et = (EditText) findViewById(R.id.amount);
        amount_et.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			public void afterTextChanged(Editable s) {
				// Empty text is skipped, so clearing the field leaves the last preview on screen.
				if (!amount_et.getText().toString().isEmpty()) {
					String temp = amount_et.getText().toString();
					double cost = Double.valueOf(temp);
					// The preview multiplies by the number left in the ShareValue text, not by
					// share_price. That number is what remains after commas, the dollar sign,
					// dots, the suffix letters B, T, M, q, Q and S, and all whitespace are
					// removed.
					temp = ShareValue.getText().toString().replace(",", "").replace("$", "").replace(".", "")
                         .replace("B","").replace("T","").replace("M","").replace("q","").replace("Q","")
                            .replace("S","").replaceAll("\\s+","");
                    cost *= Double.valueOf(temp);
					cost_value.setText(AppResources.formatAsMoney(cost) + "$");
					// Tax is a flat 10% of the previewed cost, the same rate as the 1.1 and 0.9
					// factors applied when the trade runs.
					double tax = cost * (0.1);
					tax_value.setText(AppResources.formatAsMoney(tax) + "$");
				}
			}
		});


        buy_sell_btn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if(type==0){
					if(amount_et.getText().toString().isEmpty()){
						AppResources.ShowToast(m_context, "Please enter amount to buy", Toast.LENGTH_SHORT);
					}
					else if(amount_et.getText().toString().length() > 18){
						AppResources.ShowToast(m_context, "Please enter a valid number", Toast.LENGTH_SHORT);
					}
					else{
						long amount = Long.valueOf(amount_et.getText().toString());
						// Only share_price is cast, so its fraction is dropped before multiplying.
						// A price of 12.7 and an amount of 10 give a cost of 120 and a taxed
						// charge of (long)(120 * 1.1) = 132.
						long cost = (long) share_price * amount;
						// Money is checked against the charge, tax included.
						String reason = AppResources.validateBuy((long) (cost*1.1), AppResources.TRADE_SHARES_ACTIONS_COST, 0,true);
						if(reason.isEmpty()){
							// Holdings after the purchase may not exceed
							// shares_amount_outstanding. Owning 40 of 50 shares allows buying at
							// most 10 more.
							if(amount+AppResources.shares_amount > AppResources.shares_amount_outstanding){
								AppResources.ShowToast(m_context, "Current max shares amount is "+AppResources.shares_amount_outstanding, Toast.LENGTH_SHORT);
							}else{
								long money_change = (long) (cost*1.1);
								AppResources.substractUser(money_change, AppResources.TRADE_SHARES_ACTIONS_COST, 0);
								AppResources.setValueToShredPrefrences("shares_amount", AppResources.shares_amount+amount);
								AppResources.ShowToast(m_context, "Bought successfully", Toast.LENGTH_SHORT);
							}
						}else{
							AppResources.ShowToast(m_context, reason, 2000);
						}
						// The screen closes after any attempt that passed the input checks,
						// whether it succeeded, was refused by validation or hit the share limit.
						finish();
					}
				}
				else{
					if(amount_et.getText().toString().isEmpty()){
						AppResources.ShowToast(m_context, "Please enter amount for sell", Toast.LENGTH_SHORT);
					}
					else if(amount_et.getText().toString().length() > 18){
						AppResources.ShowToast(m_context, "Please enter a valid number", Toast.LENGTH_SHORT);
					}
					else{
						long amount = Long.valueOf(amount_et.getText().toString());
						String reason = AppResources.validateSell(AppResources.TRADE_SHARES_ACTIONS_COST);
						if(reason.isEmpty()){
							// Selling more than is owned is refused, and the message shows the
							// current holding.
							if(AppResources.shares_amount-amount<0){
								AppResources.ShowToast(m_context, "can sell up to "+String.valueOf(AppResources.shares_amount), Toast.LENGTH_SHORT);
							}else{
								// Income is 90% of the truncated price times the amount. A price
								// of 12.7 and an amount of 10 give (long)(120 * 0.9) = 108.
								long income = (long)((long) share_price*amount*0.9);
								AppResources.addToUser(income);
								AppResources.setValueToShredPrefrences("shares_amount", AppResources.shares_amount-amount);
								AppResources.ShowToast(m_context, "Sold successfully", Toast.LENGTH_SHORT);
							}
						}else{
							AppResources.ShowToast(m_context, reason, 2000);
						}
						finish();
					}
				}

			}
		});

		Button cancel_btn = (Button) findViewById(R.id.cancel_btn);
		cancel_btn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		setUI();
	}


	/**
	 * Resets cost and tax to "0". When buying, it recomputes the limit from a fresh share price.
	 * When selling, it shows the owned share count instead of the deal-size-limited figure that
	 * onCreate computed.
	 */
	public void setUI() {
		cash_value.setText(AppResources.formatAsMoney(AppResources.money));
		cost_value.setText("0");
		level_value.setText(AppResources.company_name);
		tax_value.setText("0");
		if(type == 0){
			long available_shares = calculateAvailabelStocks(AppResources.getSharePrice(), type);
			if(available_shares>0){
				available_value.setText(String.valueOf(available_shares));
			}else {
				available_value.setText("0");
			}
			available_LB.setText("can buy");
		}
		else{
			available_LB.setText("stocks owned");
			available_value.setText(AppResources.formatAsMoney(AppResources.shares_amount));
		}
	}

	@Override
	public void onPause() {
		super.onPause();

	}

    /**
     * Returns the smaller of two bounds. The first is the number of shares not yet owned (buy) or
     * owned (sell); the second is how many shares the maximum deal size covers at this price. For
     * buying, one is subtracted from the deal bound: a max deal of 1000 at price 30 gives
     * round(33.3) - 1 = 32, so with 50 unowned shares the result is 32. If the price is zero or
     * less, the deal bound stays 0.
     */
    private long calculateAvailabelStocks(double share_price,int mode){
        long available_shares = 0;
        long availabe_by_deal_size = 0;
        long availabe_by_stocks_outstanding = 0;
        if(mode==0){//buy
            availabe_by_stocks_outstanding = AppResources.shares_amount_outstanding - AppResources.shares_amount;
            if(share_price > 0){
                availabe_by_deal_size = Math.round(AppResources.getMaxDealSize()/share_price)-1;
            }
            if(availabe_by_stocks_outstanding>availabe_by_deal_size){
                available_shares = availabe_by_deal_size;
            }
            else{
                available_shares = availabe_by_stocks_outstanding;
            }

        }
        else{//sell
            availabe_by_stocks_outstanding = AppResources.shares_amount;
            if(share_price > 0){
                availabe_by_deal_size = Math.round(AppResources.getMaxDealSize()/share_price);
            }
            if(availabe_by_stocks_outstanding>availabe_by_deal_size){
                available_shares = availabe_by_deal_size;
            }
            else{
                available_shares = availabe_by_stocks_outstanding;
            }
        }

        return available_shares;
    }
}
