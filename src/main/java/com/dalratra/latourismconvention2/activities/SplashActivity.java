package com.dalratra.latourismconvention2.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;

import com.calnolin.utils.ObjectUtils;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.services.DownloadIntentService;
import com.dalratra.latourismconvention2.utils.InjectorUtil;

import javax.inject.Inject;

public class SplashActivity extends AppCompatActivity {

	@Inject
	LocalBroadcastManager mLocalBroadcastManager;

	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if ("BROADCAST_ACTION_FINISHED".equals(intent.getAction())) {
				openHomeActivity();
				finish();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_splash);

		InjectorUtil.getInjector(this).inject(this);

		registerForNotifications();

		if (ObjectUtils.isNull(savedInstanceState)) {
			startDownloadService();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		unregisterForNotifications();
	}

	private void registerForNotifications() {
		IntentFilter intentFilter = new IntentFilter("BROADCAST_ACTION_FINISHED");

		mLocalBroadcastManager.registerReceiver(mBroadcastReceiver, intentFilter);
	}

	private void unregisterForNotifications() {
		mLocalBroadcastManager.unregisterReceiver(mBroadcastReceiver);
	}

	private void startDownloadService() {
		DownloadIntentService.Builder.newInstance(this).buildAndStart();
	}

	private void openHomeActivity() {
		startActivity(new Intent(this, MainActivity.class));
	}
}
