/*
 * Activity for sending a text message to another company and listing the player's messages. The
 * recipient comes from the typed field, from the random button, which fills in "id (name)" text
 * for a same-level company, or from the "company_id_str" intent extra. The intent extra switches
 * to mode 1 and locks both the field and the random button. Send checks the field, builds a
 * Message stamped with the current date and time, and passes it to
 * RestHttpClientUsage.sendMessage. onResume stops sound and calls setUI, which rebuilds the list
 * from AppResources.messages and hides the keyboard.
 */
package com.michael.next_business_tycoon.screens;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.michael.next_business_tycoon.ClientServerCommunication.RestHttpClientUsage;
import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.adapters.CommunicationItemAdapter;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.Help;
import com.michael.next_business_tycoon.classes.Message;
import com.michael.next_business_tycoon.classes.Utills;

import java.util.ArrayList;

public class Communication extends Activity {

	EditText company_name_ET;
	EditText message_text;
	Button send;
    Button back_BT;
	/**
	 * Recipient id and name read by the send handler. They are set by the random pick, the intent
	 * extra or the typed text.
	 */
	String to_company_id = "";
	String to_company_name = "";
	Button random;
	ListView messgesListView;
	Context m_context;
	TextView title_name;
	int mode = 0;// 0 recipient entered by the user, 1 recipient passed in the intent
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.communication);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.icon_and_text_title_bar);
		m_context = this;
		ImageView help = (ImageView)findViewById(R.id.title_bar_text);
		help.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				AppResources.showHelpDailog(m_context, "Communication", Help.communication);
			}
		});
		title_name = (TextView)findViewById(R.id.title_TV);
		company_name_ET = (EditText) findViewById(R.id.company_name_ET);
		message_text = (EditText) findViewById(R.id.message_text);
		messgesListView = (ListView) findViewById(R.id.messgesListView);
        back_BT = (Button)findViewById(R.id.back_BT);
        back_BT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppResources.playSound(m_context, "general_button_click");
                finish();
            }
        });
		random = (Button) findViewById(R.id.random);
		random.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                AppResources.playSound(m_context, "general_button_click");
				String company_id = AppResources.getRandomFromSameLevelCompanies();
				company_name_ET.setText(company_id);
                // The "no company found" text is left in the field but does not change the stored
                // recipient.
                if(!company_id.equals("no company found")){
                    if (company_name_ET.getText().toString().indexOf("(") != -1
                            && company_name_ET.getText().toString().indexOf(")") != -1) {
                        // Text such as "1234 (Shop)" splits into the name "Shop" and the id
                        // "1234". Text without both parentheses becomes the id as it stands.
                        to_company_name = company_name_ET.getText().toString().substring(
                                company_name_ET.getText().toString().indexOf("(") + 1,
                                company_name_ET.getText().toString().indexOf(")"));
                        to_company_id = company_name_ET.getText().toString()
                                .substring(0, company_name_ET.getText().toString().indexOf("("))
                                .trim();
                    } else {
                        to_company_id = company_name_ET.getText().toString().trim();
                    }
                }
			}
		});
		send = (Button) findViewById(R.id.send);
		send.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				if(company_name_ET.getText().toString().isEmpty()){
					AppResources.ShowToast(m_context, "Please enter company id", Toast.LENGTH_SHORT);
				}
				else if(company_name_ET.getText().toString().equals(String.valueOf(AppResources.company_id))){
					AppResources.ShowToast(m_context, "Do you really need to send yourself a message?", Toast.LENGTH_SHORT);
				}
				else {
					// In mode 0, unless the field holds a random pick ("id (name)"), the typed text
					// becomes the id and the name is left blank.
					if(mode==0 && company_name_ET.getText().toString().indexOf("(") == -1){
						to_company_id = company_name_ET.getText().toString();
						to_company_name = "";
					}
					// The recipient id must parse as an integer; other text only asks for an id.
					try {
						Message message = new Message(Integer.valueOf(to_company_id), to_company_name, String.valueOf(AppResources.company_id), AppResources.company_name, message_text.getText().toString(), false, Utills.getTimeDate(System.currentTimeMillis(), "date time"));
						RestHttpClientUsage.sendMessage(m_context, message);
					} catch (NumberFormatException e) {
						AppResources.ShowToast(m_context, "Please enter company id", Toast.LENGTH_SHORT);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
		// Any extras at all switch to mode 1. The recipient name stays at its initial blank value,
		// so the Message is built with an empty recipient name.
		if (getIntent().getExtras() != null) {
			this.company_name_ET.setText(getIntent().getStringExtra("company_id_str"));
			this.message_text.requestFocus();
			mode = 1;
			this.to_company_id =  getIntent().getStringExtra("company_id_str");
			random.setEnabled(false);
			company_name_ET.setEnabled(false);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
        AppResources.stopSound(m_context);
		setUI();
	}

	public void setUI() {
		title_name.setText("Communication");
		// A new adapter is built on every resume, so the list shows AppResources.messages as it
		// stands at that moment.
		CommunicationItemAdapter adapter = new CommunicationItemAdapter(this, AppResources.messages);
		messgesListView.setAdapter(adapter);
        InputMethodManager imm = (InputMethodManager)m_context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(company_name_ET.getWindowToken(), 0);
	}

	/**
	 * Joins the messages into one text block, or "" for an empty list. Each entry is written as
	 * the counter, the date and time in parentheses, the sender name with its trimmed id in
	 * parentheses, a colon, the text, and then a blank line.
	 */
	private String getMessagesFromList(ArrayList<Message> list) {
		String temp = "";
		int counter = 1;
		for (int i = 0; i < list.size(); i++) {
			temp += counter + ". (" + list.get(i).date_time + ") "
					+ list.get(i).company_name + "("
					+ list.get(i).Sending_company_id.trim() + "): "
					+ list.get(i).message_text + "\n\n";
		}

		return temp;
	}

}
