/*
 * Shows the player's security and offensive status and opens the Security and attack screens.
 * onActivityCreated binds the views and wires two buttons that play a click sound and start those
 * activities. Each onResume calls setUI, which rebuilds the attack news list, sets the three
 * security ratings and shows attack points, the current offensive rank and what the next rank
 * needs. All values are read from AppResources at that moment.
 */
package com.michael.next_business_tycoon.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.adapters.attack_news_adapter;
import com.michael.next_business_tycoon.classes.AppResources;

//Methods
	//1.onActivityCreated
	//2.fillNewsList
	//3.onResume
	//4.setUI-set User Interface according to the values held in AppResources
	//5.setSecurityLevels
public class ForeignFragment extends Fragment{
    /**
     * Images for the current offensive rank and the next one; the next image is set only when a
     * next rank exists.
     */
    ImageView offensive_rating_value,next_offensive_rating_value;
    
    TextView current_level;
    TextView next_level;
    TextView next_level_points_requirement_value;
    TextView business_TV,resources_TV,transport_TV;
    TextView offensive_rating_points;
    Button offensive;
    Button security;
    RelativeLayout transport_RL,business_RL,resources_RL;
    ListView attack_LV;
    Context m_context;
    public ForeignFragment(){
    	
    }
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
			// The layout is test_foreign; the views below are looked up once it is attached to the
			// activity.
			View rootView = inflater.inflate(
					R.layout.test_foreign, container, false);
			return rootView;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
	    super.onActivityCreated(savedInstanceState);
	    m_context=this.getActivity();
	    // Lookups go through the activity's whole view tree, not only this fragment's view, so
	    // these ids must be unique in the activity's layout.
	    transport_RL=(RelativeLayout)this.getActivity().findViewById(R.id.transport_RL);
	    business_RL =(RelativeLayout)this.getActivity().findViewById(R.id.business_RL);
	    resources_RL=(RelativeLayout)this.getActivity().findViewById(R.id.resources_RL);
		current_level=((TextView)this.getActivity().findViewById(R.id.level));
		next_level=((TextView)this.getActivity().findViewById(R.id.next_level));	
		next_level_points_requirement_value=((TextView)this.getActivity().findViewById(R.id.next_level_points_requirement_value));
	    //----buttons----
		security = (Button)this.getActivity().findViewById(R.id.security);
		// Plays the click sound before opening the Security screen.
		security.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				AppResources.playSound(m_context, "general_button_click");
				Intent intent = new Intent(m_context, Security.class);
				startActivity(intent);
			}
		});
		offensive = (Button)this.getActivity().findViewById(R.id.offensive);
		// Same pattern for the offensive button, opening the attack screen.
		offensive.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				AppResources.playSound(m_context, "general_button_click");
				Intent intent = new Intent(m_context, attack.class);
				startActivity(intent);
			}
		});
		attack_LV=((ListView)this.getActivity().findViewById(R.id.attack_LV));
		
		transport_TV=((TextView)this.getActivity().findViewById(R.id.transport_TV));
		business_TV=((TextView)this.getActivity().findViewById(R.id.business_TV));
		resources_TV=((TextView)this.getActivity().findViewById(R.id.resources_TV));
		offensive_rating_points=((TextView)this.getActivity().findViewById(R.id.offensive_rating_points));
		offensive_rating_value =((ImageView)this.getActivity().findViewById(R.id.offensive_rating_value));
		next_offensive_rating_value=((ImageView)this.getActivity().findViewById(R.id.next_offensive_rating_value));
	}
	/**
	 * fillAttackNews must run before getAttackNews so the list reflects current data; a new
	 * adapter is built on every call.
	 */
	private void fillNewsList(){
		//---fill list------
		AppResources.fillAttackNews();
		attack_news_adapter adapter=new attack_news_adapter(m_context,AppResources.getAttackNews());
		attack_LV.setAdapter(adapter);
	}
	@Override
	public void onResume() {
		//super
		super.onResume();
		
			// Calling setUI on every resume refreshes the news and ratings after returning from
			// the Security or attack screens.
			setUI();
	}
	/**
	 * Fills the news list first, then the security ratings, then the offensive rank labels and
	 * images.
	 */
	private void setUI(){
		fillNewsList();
		
		//--------set labels--------
		setSecurityLevels();
		// Attack points appear as a plain number followed by " Attack points".
		offensive_rating_points.setText(String.valueOf(AppResources.attack_points)+" Attack points");
		// The current rank is shown as "L" plus the rank number, e.g. rank 3 shows "L3".
		current_level.setText("L"+String.valueOf(AppResources.offensive_rank));
		//set next level
		int next_level_points=AppResources.getAttackPointsRequirement(AppResources.offensive_rank+1);
						// 99999 marks that there is no next rank
						if (next_level_points==AppResources.ATTACK_POINTS_FOR_MAX_LEVEL){
							// At max rank only the requirement text changes; next_level and
							// next_offensive_rating_value keep their previous content.
							next_level_points_requirement_value.setText("Max level!");									
						}
						else{
							// e.g. at rank 3 this shows the points needed for rank 4 and labels it
							// "L4".
							next_level_points_requirement_value.setText("Attack points: "+ String.valueOf(next_level_points));
							next_level.setText("L"+(AppResources.offensive_rank+1));
							next_offensive_rating_value.setImageResource(AppResources.getOffnsiveRankImage(true));	
						}			
		// The current rank image is set on both branches.
		offensive_rating_value.setImageResource(AppResources.getOffnsiveRankImage(false));
	}
	/**
	 * Turns each security level into a label and background with the same bands: 0 is
	 * "Unsecured!", up to 0.25 "Low", up to 0.5 "Medium", below 1 "Good", and 1 or more
	 * "Excellent". The first three bands use no_security and the last two use excelent_field; e.g.
	 * 0.3 gives "Medium" on no_security. A negative level matches no branch and leaves the views
	 * unchanged.
	 */
	private void setSecurityLevels(){				
		//----------SECURITY IMAGES SETTLE
		float transportaion_level = AppResources.getSecurityLevel(0);
		if (transportaion_level==0.0F){
			transport_TV.setText("Unsecured!");
			transport_RL.setBackgroundResource(R.drawable.no_security);
		}
		else if (transportaion_level>0.0F  && transportaion_level<=0.25){
			transport_TV.setText("Low");
			transport_RL.setBackgroundResource(R.drawable.no_security);
		}
		else if (transportaion_level>0.25 && transportaion_level<=0.5){
			transport_TV.setText("Medium");
			transport_RL.setBackgroundResource(R.drawable.no_security);
		}
		else if (transportaion_level>0.5 && transportaion_level<1.0F){
			transport_TV.setText("Good");
			transport_RL.setBackgroundResource(R.drawable.excelent_field);
		}
		else if (transportaion_level>=1.0F){
			transport_TV.setText("Excellent");
			transport_RL.setBackgroundResource(R.drawable.excelent_field);
		}
		// Business rating, with the same bands as transport.
		float business_level = AppResources.getSecurityLevel(2);
		if (business_level==0.0F){
			business_TV.setText("Unsecured!");
			business_RL.setBackgroundResource(R.drawable.no_security);
		}
		else if (business_level>0.0F  && business_level<=0.25){
			business_TV.setText("Low");
			business_RL.setBackgroundResource(R.drawable.no_security);
		}
		else if (business_level>0.25 && business_level<=0.5){
			business_TV.setText("Medium");
			business_RL.setBackgroundResource(R.drawable.no_security);
		}
		else if (business_level>0.5 && business_level<1.0F){
			business_TV.setText("Good");
			business_RL.setBackgroundResource(R.drawable.excelent_field);
		}
		else if (business_level>=1.0F){
			business_TV.setText("Excellent");
			business_RL.setBackgroundResource(R.drawable.excelent_field);
		}
		// Resources rating, with the same bands again.
		float resorces_level = AppResources.getSecurityLevel(1);
		if (resorces_level==0.0F){
			resources_TV.setText("Unsecured!");
			resources_RL.setBackgroundResource(R.drawable.no_security);
		}
		else if (resorces_level>0.0F  && resorces_level<=0.25){
			resources_TV.setText("Low");
			resources_RL.setBackgroundResource(R.drawable.no_security);
		}
		else if (resorces_level>0.25 && resorces_level<=0.5){
			resources_TV.setText("Medium");
			resources_RL.setBackgroundResource(R.drawable.no_security);
		}
		else if (resorces_level>0.5 && resorces_level<1.0F){
			resources_TV.setText("Good");
			resources_RL.setBackgroundResource(R.drawable.excelent_field);
			}
		else if (resorces_level>=1.0F){
			resources_TV.setText("Excellent");
			resources_RL.setBackgroundResource(R.drawable.excelent_field);
		}
		//----------END SECURITY IMAGES SETTLE
	}
}
