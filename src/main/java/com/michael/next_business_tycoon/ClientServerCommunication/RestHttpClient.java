package com.michael.next_business_tycoon.ClientServerCommunication;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/***
 * 
 * This class is the client that send and receives messages from the server of the game
 */


public class RestHttpClient {
	//IP server
	public static String server_ip = System.getProperty("game.server.ip", "203.0.113.10");
	
	//Port server
	public static String server_port = System.getProperty("game.server.port", "8080");

	private static AsyncHttpClient client = new AsyncHttpClient();
	
	public RestHttpClient(){
		//final timeout for waiting for messages from the server
		client.setTimeout(30000);
	}

	public static void get(String url, RequestParams params,
			AsyncHttpResponseHandler responseHandler) {
		client.get(getAbsoluteUrl(url), params, responseHandler);
	}

	public static void post(String url, RequestParams params,
			AsyncHttpResponseHandler responseHandler) {
		client.post(getAbsoluteUrl(url), params, responseHandler);
	}

	private static String getAbsoluteUrl(String relativeUrl) {
		return new StringBuilder().append("http://").append(server_ip).append(":").append(server_port).append("/RestSimulator").append(relativeUrl).toString();
	}
}
