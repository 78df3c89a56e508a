package com.android.vending.billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/*
 * Stand-in for the in-app billing service (billing service): Stub answers as a store where
 * nothing is ever paid. It lists the items asked about, refuses every purchase as cancelled,
 * owns nothing and consumes nothing. Not the real library.
 */
public interface IInAppBillingService {
	Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException;

	Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

	Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

	int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

	class Stub implements IInAppBillingService {
		static final int RESULT_OK = 0;
		static final int RESULT_USER_CANCELED = 1;
		static final int RESULT_ITEM_NOT_OWNED = 8;

		/** Left null by the app; only tests set it, to answer in place of the unpaid stand-in. */
		public static IInAppBillingService instance;

		/** Any binder, null too, gives the stand-in service. */
		public static IInAppBillingService asInterface(IBinder service) {
			return instance != null ? instance : new Stub();
		}

		/** Details of each item asked for, without a price, as the stand-in has no price list. */
		@Override
		public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException {
			ArrayList<String> details = new ArrayList<String>();
			ArrayList<String> skus = skusBundle.getStringArrayList("ITEM_ID_LIST");
			try {
				for (int i = 0; skus != null && i < skus.size(); i++)
					details.add(new JSONObject().put("productId", skus.get(i)).put("price", "").toString());
			} catch (JSONException e) {
				throw new RemoteException(e.getMessage());
			}
			Bundle answer = new Bundle();
			answer.putInt("RESPONSE_CODE", RESULT_OK);
			answer.putStringArrayList("DETAILS_LIST", details);
			return answer;
		}

		/** Never a BUY_INTENT: every purchase ends as cancelled. */
		@Override
		public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException {
			Bundle answer = new Bundle();
			answer.putInt("RESPONSE_CODE", RESULT_USER_CANCELED);
			return answer;
		}

		@Override
		public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException {
			Bundle answer = new Bundle();
			answer.putInt("RESPONSE_CODE", RESULT_OK);
			answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>());
			answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>());
			answer.putStringArrayList("INAPP_DATA_SIGNATURE", new ArrayList<String>());
			return answer;
		}

		@Override
		public int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException {
			return RESULT_ITEM_NOT_OWNED;
		}
	}
}
