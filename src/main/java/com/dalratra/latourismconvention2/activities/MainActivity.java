package com.dalratra.latourismconvention2.activities;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.models.CMSPage;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.StringUtils;
import com.dalratra.ads.single.view.AdSingleFragment;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.adapters.MenuAdapter;
import com.dalratra.latourismconvention2.controllers.CustomAnalyticsController;
import com.dalratra.latourismconvention2.controllers.CustomMessagesController;
import com.dalratra.latourismconvention2.controllers.CustomPageController;
import com.dalratra.latourismconvention2.inboxlist.view.InboxListActivity;
import com.dalratra.latourismconvention2.listeners.MenuItemListener;
import com.dalratra.latourismconvention2.utils.AdScreenRecord;
import com.dalratra.latourismconvention2.utils.DeepLinkHelper;
import com.dalratra.latourismconvention2.utils.InjectorUtil;

import java.util.List;

import javax.inject.Inject;

import net.tribe7.common.base.Optional;
import net.tribe7.common.base.Predicate;
import net.tribe7.common.collect.FluentIterable;

public class MainActivity extends BaseActivity implements MenuItemListener, View.OnClickListener {

	private static final String AD_SCREEN_RECORD_EXTRA = "AD_SCREEN_RECORD_EXTRA";

	@Inject
	CustomPageController pagesController;

	@Inject
	CustomMessagesController messagesController;

	@Inject
	CustomAnalyticsController mAnalyticsController;

	@BindView(R.id.home_badge)
	View mBadge;

	@BindView(R.id.home_badge_count)
	TextView mBadgeCount;

	@BindView(R.id.home_header_container)
	View mHeaderContainer;

	@BindView(R.id.home_header_bg)
	SimpleDraweeView mHeaderBg;

	@BindView(R.id.home_content_bg)
	SimpleDraweeView mContentBg;

	@BindView(R.id.main_recyclerView_menu)
	RecyclerView mRecyclerViewMenu;

	private CMSPage mPage;

	private List<CMSPage> menuPages;

	private AdScreenRecord mScreenRecord;

	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent != null
					&& intent.getAction() != null
					&& "BROADCAST_ACTION_PUSH_RECEIVED".equals(intent.getAction())) {
				updateBadgeCount();
			}
		}
	};

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		restoreInstanceState(savedInstanceState);

		InjectorUtil.getInjector(this).inject(this);

		ButterKnife.bind(this);

		loadData();

		if (mScreenRecord == null) {
			mScreenRecord = new AdScreenRecord();
		}

		configureViews();
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();

		loadWindowAd();
	}

	@Override
	protected void onResume() {
		super.onResume();

		registerForNotifications();

		mAnalyticsController.trackScreen(this, getString(R.string.com_dalratra_trk_screen_home));

		updateBadgeCount();
	}

	@Override
	protected void onPause() {
		super.onPause();

		unregisterForNotifications();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putParcelable(AD_SCREEN_RECORD_EXTRA, mScreenRecord);
	}

	@Override
	public void onClick(View v) {
		final int id = v.getId();

		if (id == R.id.home_badge) {
			InboxListActivity.Builder.newInstance(this)
					.enablePopupFullAd(!mScreenRecord.isSeenAtInboxList())
					.buildAndStart();

			mScreenRecord.setSeenAtInboxList(true);
		}
	}

	@Override
	public void onMenuItemClick(CMSPage page) {
		DeepLinkHelper deepLinkHelper = new DeepLinkHelper();

		final String rssLink = page.getRssLink();

		if (deepLinkHelper.isEvents(rssLink)) {
			EventsActivity.Builder.newInstance(this)
					.addPageId(page.getPageId())
					.enablePopupFullAd(!mScreenRecord.isSeenAtSchedule())
					.buildAndStart();

			mScreenRecord.setSeenAtSchedule(true);
		} else if (deepLinkHelper.isFavorites(rssLink)) {
			final Optional<CMSPage> parentPage = FluentIterable.from(menuPages)
					.filter(new Predicate<CMSPage>() {
						@Override
						public boolean apply(CMSPage page) {
							final String rssLink = page.getRssLink();

							return StringUtils.isValidString(rssLink)
									&& rssLink.contains("events://?favorites=false");
						}
					}).first();

			if (parentPage.isPresent()) {
				FavoriteEventsActivity.Builder.newInstance(this)
						.addPageId(page.getPageId())
						.addFilterPageId(parentPage.get().getPageId())
						.buildAndStart();
			}
		} else if (deepLinkHelper.isContacts(rssLink)) {
			ContactsActivity.Builder.newInstance(this)
					.addPageId(page.getPageId())
					.enablePopupFullAd(!mScreenRecord.isSeenAtSpeakers())
					.buildAndStart();

			mScreenRecord.setSeenAtSpeakers(true);
		} else if (deepLinkHelper.isCityMap(rssLink)) {
			HelpPagesActivity.Builder.newInstance(this)
					.addPageId(page.getPageId())
					.buildAndStart();
		} else if (deepLinkHelper.isHelp(rssLink)) {
			HelpPagesActivity.Builder.newInstance(this)
					.addPageId(page.getPageId())
					.buildAndStart();
		} else if (StringUtils.isValidString(rssLink)) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(rssLink));

			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}
		}
	}

	private void restoreInstanceState(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			mScreenRecord = savedInstanceState.getParcelable(AD_SCREEN_RECORD_EXTRA);
		}
	}

	private void configureViews() {
		mBadge.setOnClickListener(this);

		GradientDrawable gradient = new GradientDrawable(
				GradientDrawable.Orientation.BL_TR,
				new int[]{
						mThemeSupplier.getPrimaryColor(),
						mThemeSupplier.getQuinaryColor()}
		);

		mHeaderContainer.setBackground(gradient);

		mHeaderBg.setImageURI(mPage.getButtonImage());

		mContentBg.setImageURI(mPage.getBackgroundImage());

		GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

		mRecyclerViewMenu.setLayoutManager(layoutManager);

		setAdapter(menuPages);
	}

	private void loadData() {
		mPage = pagesController.getPage(new DeepLinkHelper().getHomeRssLink());

		if (!ListUtils.isValidList(menuPages)) {
			menuPages = pagesController.GetMenuPages();
		}
	}

	private void setAdapter(List<CMSPage> pages) {
		MenuAdapter adapter = new MenuAdapter(pages, mThemeSupplier);

		adapter.setOnPageClickListener(this);

		mRecyclerViewMenu.setAdapter(adapter);
	}

	private void updateBadgeCount() {
		final long count = messagesController.getTotalUnreadNotifications();

		if (count > 0) {
			mBadgeCount.setText(count + "");
			mBadgeCount.setVisibility(View.VISIBLE);
		} else {
			mBadgeCount.setText("0");
			mBadgeCount.setVisibility(View.GONE);
		}
	}

	private void loadWindowAd() {
		if (!mScreenRecord.isSeenAtHome()) {
			if (getSupportFragmentManager().findFragmentByTag(AdSingleFragment.TAG) == null) {
				AdSingleFragment fragment = new AdSingleFragment.Builder()
						.addScreenId(31354)
						.build();

				fragment.show(
						getSupportFragmentManager(),
						AdSingleFragment.TAG);

				mScreenRecord.setSeenAtHome(true);
			}
		}
	}

	private void registerForNotifications() {
		IntentFilter intentFilter = new IntentFilter();

		intentFilter.addAction("BROADCAST_ACTION_PUSH_RECEIVED");

		LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, intentFilter);
	}

	private void unregisterForNotifications() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
	}
}
