/*
 * Shows the player's alliance from AppResources.my_alliance, or a no-alliance state when that is
 * null, and offers dialogs to create, edit, leave or invite. One button serves as either LEAVE or
 * CREATE ALLIANCE. setAllianceGUI and updateGuiToNoAlliance each swap its click listener to match
 * the state they draw. Create and update requests go out through RestHttpClientUsage, and their
 * outcome comes back as local broadcasts, after which the receiver redraws from the shared
 * alliance object. Leaving instead clears that shared state as soon as the request call returns.
 * The receiver is registered only between onResume and onPause.
 */
package com.michael.next_business_tycoon.screens;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.michael.next_business_tycoon.ClientServerCommunication.RestHttpClientUsage;
import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.adapters.AllianceMemberItemAdapter;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.Help;

import org.json.JSONException;

public class MyAlliance extends Fragment {

	Context m_context;
	ImageView allianceFlagIV;
	/**
	 * Alliance header fields, plus noAllianceTV, the message shown in their place when there is no
	 * alliance.
	 */
	TextView allianceNameTV, allianceSloganTV, allianceMembersNumTV, allianceScoreTV, rankingTV, noAllianceTV;
    Button inviteFriendsBT, editAllianceBT, leaveCreateAllianceBT;
    ListView membersLV;
    RelativeLayout myAllianceRL;
    LinearLayout allianceMembersLL;
    
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.alliance_my, container, false);
        return rootView;
    }
	
	@Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
		super.onActivityCreated(savedInstanceState);
		
		
		m_context =  getActivity();
		
		//get GUI's
		inviteFriendsBT = (Button) getActivity().findViewById(R.id.inviteFriendsBT);
		editAllianceBT = (Button) getActivity().findViewById(R.id.editAllianceBT);
		leaveCreateAllianceBT = (Button) getActivity().findViewById(R.id.leaveCreateAllianceBT);
		allianceNameTV = (TextView) getActivity().findViewById(R.id.allianceNameTV);
		allianceSloganTV = (TextView) getActivity().findViewById(R.id.allianceSloganTV);
		allianceMembersNumTV = (TextView) getActivity().findViewById(R.id.allianceMembersNumTV);
		allianceScoreTV = (TextView) getActivity().findViewById(R.id.allianceScoreTV);
		rankingTV = (TextView) getActivity().findViewById(R.id.rankingTV);
		membersLV = (ListView) getActivity().findViewById(R.id.membersLV);
		myAllianceRL = (RelativeLayout) getActivity().findViewById(R.id.myAllianceRL);
		leaveCreateAllianceBT = (Button) getActivity().findViewById(R.id.leaveCreateAllianceBT);
		allianceMembersLL = (LinearLayout) getActivity().findViewById(R.id.allianceMembersLL);
		noAllianceTV = (TextView) getActivity().findViewById(R.id.noAllianceTV);
		allianceFlagIV = (ImageView) getActivity().findViewById(R.id.allianceFlagIV);
		
		
		// Chooses the starting state from the shared alliance object; the receiver and the leave
		// dialog switch it later.
		if (AppResources.my_alliance != null)
        {
			setAllianceGUI();
        } else
        {
        	updateGuiToNoAlliance();
        }
	}
	
	/**
	 * Draws the header from AppResources.my_alliance, which must be non-null, and reattaches the
	 * click listeners, so it can run again after each create or update.
	 */
	private void setAllianceGUI()
    {
		leaveCreateAllianceBT.setText("LEAVE");
        // Name and ID are joined with " #", for example "Traders #7".
        allianceNameTV.setText(AppResources.my_alliance.getName() + " #" + AppResources.my_alliance.getId());
        allianceSloganTV.setText(AppResources.my_alliance.getSlogan());
        // Concatenating with an empty string turns the rank and score into text.
        rankingTV.setText(""+AppResources.my_alliance.getRank());
        allianceScoreTV.setText(""+AppResources.my_alliance.getScore());
        
        // The flag image is a drawable resource chosen by the alliance's country name.
        allianceFlagIV.setImageResource(AppResources.getFlagByName(AppResources.my_alliance.getCountry()));
        
        // A null member list shows a count of 0 and leaves the list's adapter untouched.
        if (AppResources.my_alliance.getMembers() != null)
        {
           allianceMembersNumTV.setText(""+AppResources.my_alliance.getMembers().size());
        } else
        {
        	allianceMembersNumTV.setText("0");
        }
        
        // Undoes the hiding done by updateGuiToNoAlliance.
        myAllianceRL.setVisibility(View.VISIBLE);
        allianceMembersLL.setVisibility(View.VISIBLE);
        inviteFriendsBT.setVisibility(View.VISIBLE);
        noAllianceTV.setVisibility(View.GONE);
        
        setMembersList();
        membersLV.setVisibility(View.VISIBLE);
    
	    //Invite button click
	    inviteFriendsBT.setOnClickListener(new OnClickListener()
	    {
			@Override
			public void onClick(View v)
			{
				showInviteToalliance();
			}
	    });
	    
	    //leave/create alliance click
	    leaveCreateAllianceBT.setOnClickListener(new OnClickListener()
	    {
			@Override
			public void onClick(View v)
			{
				// Attaching this turns the shared button into LEAVE, replacing the create listener
				// set while there was no alliance.
				showLeaveAllinace();
			}
	    });
	    
	    
	    //update alliance click - only for the alliance creator
	    if (AppResources.my_alliance.getCreator_id() == AppResources.company_id)
	    {
	    	// Only the creator sees the edit button, and it reuses the create dialog in update
	    	// mode.
	    	editAllianceBT.setVisibility(View.VISIBLE);
	    	editAllianceBT.setOnClickListener(new OnClickListener()
	 	    {
				@Override
				public void onClick(View v)
				{
					showCreateAllianceDialog(true);
				}
		    });
	    } else
	    {
	    	// Hidden for other members, including after an earlier redraw that had shown it.
	    	editAllianceBT.setVisibility(View.GONE);
	    }
	    
    }
	
	/**
	 * Builds a new adapter over the current member list on each call; with no list, the view keeps
	 * whatever adapter it had before.
	 */
	private void setMembersList()
    {   
         if (AppResources.my_alliance.getMembers() != null)
         {
        	 AllianceMemberItemAdapter adapter = new AllianceMemberItemAdapter(m_context, AppResources.my_alliance.getMembers());
        	 membersLV.setAdapter(adapter);
         }
    }
	
	

    @Override
    public void onResume()
    {
        super.onResume();
        // One receiver is registered for both actions, and the two are told apart by the "type"
        // extra, not by the action.
        LocalBroadcastManager.getInstance(getActivity())
        .registerReceiver(onNotice, new IntentFilter("AfterCreateAlliance"));
        
        LocalBroadcastManager.getInstance(getActivity())
        .registerReceiver(onNotice, new IntentFilter("AfterUpdateAlliance"));
        setUI();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // A single unregister removes the receiver from both filters.
        LocalBroadcastManager
        .getInstance(getActivity()).unregisterReceiver(onNotice);
    }
    
    private BroadcastReceiver onNotice = new BroadcastReceiver()
    {
		@Override
		public void onReceive(Context context, Intent intent)
		{
			// Both branches redraw from AppResources.my_alliance, which must already hold the
			// alliance when the broadcast arrives; other types are ignored.
			if (intent.getExtras().getString("type").equals("AfterCreateAlliance"))
			{
				// A new alliance also opens the alliance help dialog after the redraw.
				updateUserAlliance();
				// show alliance help
				AppResources.showHelpDailog(m_context, "Alliance", Help.new_alliance);

			} else if (intent.getExtras().getString("type").equals("AfterUpdateAlliance"))
			{
				updateUserAlliance();
			}  
		}
    };
    
    /**
     * Only redraws; it fetches nothing itself.
     */
    private void updateUserAlliance()
    {
        setAllianceGUI();
    }
    
    private void setUI()
    {
    	
    }
    
    /**
     * One dialog serves both create and update; is_update changes the button text and which
     * request is sent.
     */
    private void showCreateAllianceDialog(final boolean is_update)
    {
    	final Dialog dialog = new Dialog(m_context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.alliance_create_dialog);
		final EditText nameET = (EditText) dialog.findViewById(R.id.nameET);
		final EditText sloganET = (EditText) dialog.findViewById(R.id.sloganET);
		final EditText countryET = (EditText) dialog.findViewById(R.id.countryET);
		// The hint shows the player's country, which update mode uses when the field is left
		// empty.
		countryET.setHint(AppResources.player_country);
		Button createBT = (Button) dialog.findViewById(R.id.createBT);
        
		if (is_update)
		  createBT.setText("Update");
		createBT.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				validateInput();
			}
			
			private void validateInput()
			{
				// Name is checked before slogan, so only the first missing field is reported.
				if (nameET.getText() != null && (!nameET.getText().toString().isEmpty()))
				{
					if (sloganET.getText() != null && (!sloganET.getText().toString().isEmpty()))
					{
						if (is_update)
						{
							try
							{
								String country="";
								// Update mode falls back to the player's country; create mode
								// below sends the country field as typed, even when empty.
								if (countryET.getText().toString() == null || countryET.getText().toString().isEmpty())
								{
									country = AppResources.player_country;
								} else
								{
									country = countryET.getText().toString();
								}
								RestHttpClientUsage.updateAlliance(m_context,AppResources.my_alliance.getId(),nameET.getText().toString(), sloganET.getText().toString(), country);
								// Dismissed only if the call returns without a JSONException; on
								// failure the dialog stays open for another try.
								dialog.dismiss();
							} catch (JSONException e) {
								e.printStackTrace();
							}
						} else
						{
							// Create mode checks the cost first; an empty reason means the
							// purchase is allowed, and any other reason is shown as a toast.
							String reason = AppResources.validateBuy(0L, AppResources.CREATE_ALLIANCE_ACTIONS_COST, AppResources.CREATE_ALLIANCE_COST, false);
							if (reason.isEmpty())
							{
								try {
									RestHttpClientUsage.createAlliance(m_context,nameET.getText().toString(), sloganET.getText().toString(), countryET.getText().toString());
									dialog.dismiss();
								} catch (JSONException e) {
									e.printStackTrace();
								}
							} else
							{
								AppResources.ShowToast(m_context, reason, Toast.LENGTH_SHORT);
							}
							
						}
					} else
					{
						AppResources.ShowToast(m_context, "Please enter alliance slogan", Toast.LENGTH_SHORT);
					}
					
				} else
				{
					AppResources.ShowToast(m_context, "Please enter alliance name", Toast.LENGTH_SHORT);
				}
			}
		});
		
		dialog.show();
    }
    
    //Invite company to alliance dialog
    private void showInviteToalliance()
    {
		// Asks for a company ID and sends the invitation.
		final Dialog dialog = new Dialog(m_context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_invite_friend_to_alliance);
		final EditText idET = (EditText) dialog.findViewById(R.id.idET);
		Button inviteBT = (Button) dialog.findViewById(R.id.inviteBT);
        
		inviteBT.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				validateInput();
			}
			
			private void validateInput()
			{
				if (idET.getText() != null && (!idET.getText().toString().isEmpty()))
				{
					try
					{
						// The ID goes out as a string, so it is not parsed or range-checked here.
						RestHttpClientUsage.inviteToAlliance(m_context, idET.getText().toString());
						dialog.dismiss();
					} catch (JSONException e)
					{
						e.printStackTrace();
					}
				} else
				{
					AppResources.ShowToast(m_context, "Please enter company id", Toast.LENGTH_SHORT);
				}
			}
		});
		
		dialog.show();
    }
    
    //Leave aliance
    private void showLeaveAllinace()
    {
    	// Confirmation dialog; nothing is sent unless YES is pressed.
    	final Dialog dialog = new Dialog(m_context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_image_title_and_text);
		TextView greetingTextView = (TextView) dialog.findViewById(R.id.greetingTextView);
		TextView dailyStatusTextView = (TextView) dialog.findViewById(R.id.dailyStatusTextView);
		
		greetingTextView.setText("Leave alliance?");
		dailyStatusTextView.setText("Are you sure you want to leave the alliance?");
		Button proceed_BT = (Button) dialog.findViewById(R.id.proceed_BT);
		proceed_BT.setText("YES");
		
		proceed_BT.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				try
				{
					RestHttpClientUsage.leaveAlliance(m_context);
					// The shared alliance and its messages are cleared as soon as leaveAlliance
					// returns, not on a broadcast, and the screen switches straight to the
					// no-alliance state.
					AppResources.my_alliance = null;
					AppResources.alliance_messages = null;
					updateGuiToNoAlliance();
					dialog.dismiss();
				} catch (JSONException e)
				{
					e.printStackTrace();
				}
				
			}
		});
		
		dialog.show();
		
    }
    
    //when have no alliance show proper gui
    private void updateGuiToNoAlliance()
    {
    	// The shared button now opens the create dialog, replacing the leave listener.
    	leaveCreateAllianceBT.setText("CREATE ALLIANCE");
    	leaveCreateAllianceBT.setOnClickListener(new OnClickListener()
	    {
			@Override
			public void onClick(View v)
			{
				showCreateAllianceDialog(false);
			}
	    });
    	
    	// Hides every alliance-only view and the edit button and shows the no-alliance message
    	// instead.
    	inviteFriendsBT.setVisibility(View.GONE);
    	myAllianceRL.setVisibility(View.GONE);
    	allianceMembersLL.setVisibility(View.GONE);
    	membersLV.setVisibility(View.GONE);
    	editAllianceBT.setVisibility(View.GONE);
    	noAllianceTV.setVisibility(View.VISIBLE);
    }
}
