/*
 * Turns a bit mask of data kinds into one Runnable per set flag, each calling download methods on
 * the injected SynchController, then either queues them on the shared SynchThreadPoolManager or
 * runs them one after another on the calling thread. waitForAll and isDownloadingData ask that
 * same pool manager, so they reflect every queued job, not only those from one downloadData call.
 * Callers combine the DOWNLOAD_TYPE flags with bitwise OR.
 */
package com.calnolin.engine.controllers;

import java.util.List;

import javax.inject.Inject;

import net.tribe7.common.collect.Lists;

/**
 * @description Controller that control threads for synching data in the background
 */
public class ParallelSynchController {
  /**
   * Each flag is a distinct power of two so several can be ORed into the downloadBy mask; e.g.
   * PAGES | LISTINGS | EVENTS = 1 + 2 + 8 = 11.
   */
  public static final int DOWNLOAD_TYPE_PAGES = 1;
  public static final int DOWNLOAD_TYPE_LISTINGS = 2;
  public static final int DOWNLOAD_TYPE_DEALS = 4;
  public static final int DOWNLOAD_TYPE_EVENTS = 8;
  public static final int DOWNLOAD_TYPE_PHOTOS = 16;
  public static final int DOWNLOAD_TYPE_TRIP_ADVISOR = 32;
  public static final int DOWNLOAD_TYPE_SOCIAL_MEDIA = 64;
  public static final int DOWNLOAD_TYPE_ADS = 128;
  public static final int DOWNLOAD_TYPE_BANNERS = 256;
  public static final int DOWNLOAD_TYPE_MAPPINGS = 512;
  public static final int DOWNLOAD_TYPE_CUSTOM_LISTINGS = 1024;
  public static final int DOWNLOAD_TYPE_CUSTOM_EVENTS = 2048;
  public static final int DOWNLOAD_TYPE_CUSTOM_DEALS = 4096;
  public static final int DOWNLOAD_TYPE_CATEGORIES = 8192;
  public static final int DOWNLOAD_TYPE_CONTACTS = 16384;
  /**
   * 65535 has the low 16 bits set, which covers every flag above, so passing it creates all
   * fifteen download jobs.
   */
  public static final int DOWNLOAD_TYPE_ALL_TYPES = 65535;
  /**
   * Captured by every runnable built below, so all jobs, queued or run inline, call into this one
   * injected instance.
   */
  private SynchController mSynchController;

  @Inject
  public ParallelSynchController(SynchController synchController) {
    mSynchController = synchController;
  }

  /**
   * Returns how many runnables were created, which is 0 when no flag bit is set; in parallel mode
   * the count comes back as soon as the jobs are queued, not when they finish.
   */
  public int downloadData(int downloadBy, int domainId, String country, boolean inParallel) {
    List<Runnable> runnables = createRunnables(downloadBy, domainId, country);

    int jobCount = 0;
    if (inParallel) {
      for (Runnable runnable : runnables) {
        // Parallel mode only queues; call waitForAll or poll isDownloadingData to learn when the
        // work is done.
        SynchThreadPoolManager.getInstance().addJob(runnable);
        jobCount++;
      }
    } else {
      //wait for each runnable to complete before starting another process
      for (Runnable runnable : runnables) {
        // Sequential mode runs each job on the caller's thread in the order of createRunnables; an
        // exception from one job propagates out and the later jobs never run.
        runnable.run();
        jobCount++;
      }
    }
    return jobCount;
  }

  public void waitForAll() {
    SynchThreadPoolManager.getInstance().waitForAll();
  }

  public boolean isDownloadingData() {
    // True while the pool manager reports unfinished work, which includes jobs queued by any
    // caller.
    return !SynchThreadPoolManager.getInstance().hasFinished();
  }

  private Runnable createPagesRunnable(final int domainId, final String country) {
    return new Runnable() {
      @Override
      public void run() {
        mSynchController.downloadPages(domainId, country);
      }
    };
  }

  private Runnable createListingsRunnable(final int domainId, final String country) {
    return new Runnable() {
      @Override
      public void run() {
        mSynchController.downloadListings(domainId, country);
      }
    };
  }

  private Runnable createDealsRunnable(final int domainId, final String country) {
    return new Runnable() {
      @Override
      public void run() {
        mSynchController.downloadDeals(domainId, country);
      }
    };
  }

  private Runnable createBannerRunnable(final int domainId, final String country) {
    return new Runnable() {
      @Override
      public void run() {
        mSynchController.downloadBanners(domainId, country);
      }
    };
  }

  private Runnable createEventsRunnable(final int domainId, final String country) {
    return new Runnable() {
      @Override
      public void run() {
        mSynchController.downloadEvents(domainId, country);
      }
    };
  }

  private Runnable createCustomEventsRunnable(final int domainId, final String country) {
    return new Runnable() {
      @Override
      public void run() {
        mSynchController.downloadCustomEvents(domainId, country);
      }
    };
  }

  /**
   * Ads, photos, trip advisor ratings, social media, categories and mappings take only the domain
   * id; the other jobs also pass the country.
   */
  private Runnable createAdsRunnable(final int domainId) {
    return new Runnable() {
      @Override
      public void run() {
        mSynchController.downloadAds(domainId);
      }
    };
  }

  private Runnable createPhotosRunnable(final int domainId) {
    return new Runnable() {
      @Override
      public void run() {
        mSynchController.downloadPhotos(domainId);
      }
    };
  }

  private Runnable createCustomListingsRunnable(final int domainId, final String country) {
    return new Runnable() {
      @Override
      public void run() {
        mSynchController.downloadCustomListings(domainId, country);
      }
    };
  }

  private Runnable createCustomDealsRunnable(final int domainId, final String country) {
    return new Runnable() {
      @Override
      public void run() {
        mSynchController.downloadCustomDeals(domainId, country);
      }
    };
  }

  private Runnable createTripAdvisorRunnable(final int domainId) {
    return new Runnable() {
      @Override
      public void run() {
        mSynchController.downloadTripAdvisorRatings(domainId);
      }
    };
  }

  private Runnable createSocialMediaRunnable(final int domainId) {
    return new Runnable() {
      @Override
      public void run() {
        mSynchController.downloadSocialMedia(domainId);
      }
    };
  }

  private Runnable createCategoriesRunnable(final int domainId) {
    return new Runnable() {
      @Override
      public void run() {
        mSynchController.downloadCategories(domainId);
      }
    };
  }

  private Runnable createMappingsRunnable(final int domainId) {
    return new Runnable() {
      @Override
      public void run() {
        // Events and Listings mappings are downloaded one after the other inside a single job, so
        // the mappings flag adds one runnable and one to the returned count.
        mSynchController.downloadMappings(domainId, "Events");
        mSynchController.downloadMappings(domainId, "Listings");
      }
    };
  }

  private Runnable createContactsRunnable(final int domainId, final String country) {
    return new Runnable() {
      @Override
      public void run() {
        mSynchController.downloadContacts(domainId, country);
      }
    };
  }

  /**
   * Flags are checked in a fixed order, pages first and contacts last, so the list and the
   * sequential run order follow it however the mask was built; e.g. mask 11 yields pages,
   * listings, events.
   */
  private List<Runnable> createRunnables(int downloadBy, int domainId, String country) {
    List<Runnable> runnables = Lists.newArrayList();
    if (checkBitValue(downloadBy, DOWNLOAD_TYPE_PAGES)) {
      runnables.add(createPagesRunnable(domainId, country));
    }
    if (checkBitValue(downloadBy, DOWNLOAD_TYPE_LISTINGS)) {
      runnables.add(createListingsRunnable(domainId, country));
    }
    if (checkBitValue(downloadBy, DOWNLOAD_TYPE_DEALS)) {
      runnables.add(createDealsRunnable(domainId, country));
    }
    if (checkBitValue(downloadBy, DOWNLOAD_TYPE_EVENTS)) {
      runnables.add(createEventsRunnable(domainId, country));
    }
    if (checkBitValue(downloadBy, DOWNLOAD_TYPE_PHOTOS)) {
      runnables.add(createPhotosRunnable(domainId));
    }
    if (checkBitValue(downloadBy, DOWNLOAD_TYPE_TRIP_ADVISOR)) {
      runnables.add(createTripAdvisorRunnable(domainId));
    }
    if (checkBitValue(downloadBy, DOWNLOAD_TYPE_SOCIAL_MEDIA)) {
      runnables.add(createSocialMediaRunnable(domainId));
    }
    if (checkBitValue(downloadBy, DOWNLOAD_TYPE_ADS)) {
      runnables.add(createAdsRunnable(domainId));
    }
    if (checkBitValue(downloadBy, DOWNLOAD_TYPE_BANNERS)) {
      runnables.add(createBannerRunnable(domainId, country));
    }
    if (checkBitValue(downloadBy, DOWNLOAD_TYPE_MAPPINGS)) {
      runnables.add(createMappingsRunnable(domainId));
    }
    if (checkBitValue(downloadBy, DOWNLOAD_TYPE_CUSTOM_LISTINGS)) {
      runnables.add(createCustomListingsRunnable(domainId, country));
    }
    if (checkBitValue(downloadBy, DOWNLOAD_TYPE_CUSTOM_EVENTS)) {
      runnables.add(createCustomEventsRunnable(domainId, country));
    }
    if (checkBitValue(downloadBy, DOWNLOAD_TYPE_CUSTOM_DEALS)) {
      runnables.add(createCustomDealsRunnable(domainId, country));
    }
    if (checkBitValue(downloadBy, DOWNLOAD_TYPE_CATEGORIES)) {
      runnables.add(createCategoriesRunnable(domainId));
    }
    if (checkBitValue(downloadBy, DOWNLOAD_TYPE_CONTACTS)) {
      runnables.add(createContactsRunnable(domainId, country));
    }
    return runnables;
  }

  private boolean checkBitValue(int bitStack, int bit2Check) {
    // A flag counts as set only when all its bits are present in the mask: (11 & 8) == 8 is true,
    // while (11 & 4) == 4 is false.
    return ((bitStack & bit2Check) == bit2Check);
  }
}
