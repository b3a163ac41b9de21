/*
 * Reads CMS pages and listings through the two injected repositories and turns page records into
 * what the UI needs: active pages, child pages, a display type and a numeric data type.
 * getChildren and hasChildren find sub-pages by parent id and, when there are none, fall back to a
 * comma-separated id list in the page's rss link; getDataType(CMSPage) calls hasChildren, so
 * classifying a page can run several queries. getListings reads a page's rss type and rss link,
 * picks one of the fetch helpers to query the listing repository, then removes repeated listing
 * ids and sorts by company. Child and name lookups return pages sorted by sort order.
 */
package com.calnolin.engine.controllers;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.j256.ormlite.stmt.SelectArg;
import com.calnolin.models.CMSPage;
import com.calnolin.models.Listing;
import com.calnolin.models.repositories.CMSPageRepository;
import com.calnolin.models.repositories.ListingRepository;
import com.calnolin.models.repositories.SearchCriteria;
import com.calnolin.models.repositories.builders.QueryBuilder;
import com.calnolin.models.repositories.builders.Where;
import com.calnolin.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import net.tribe7.common.base.Predicate;
import net.tribe7.common.collect.FluentIterable;
import net.tribe7.common.collect.Lists;

/**
 * @description Controller to handle pages
 */
public class PagesController {
  private static final String TAG = "PagesController";
  /**
   * Both repositories are set once by the injected constructor; the listing repository is read
   * only by getListings and its fetch helpers.
   */
  private ListingRepository mListingRepository;
  private CMSPageRepository mCMSPageRepository;

  @Inject
  public PagesController(CMSPageRepository cmsPageRepository, ListingRepository listingRepository) {
    mCMSPageRepository = cmsPageRepository;
    mListingRepository = listingRepository;
  }

  @NonNull
  public List<CMSPage> getActivePages() {
    // Only the active flag is filtered, so every active page comes back in whatever order the
    // repository returns it.
    SearchCriteria searchCriteria = new SearchCriteria.Builder().addCriteria("active", true).build();
    return mCMSPageRepository.fetchByCriteria(searchCriteria);
  }

  /**
   * Get the page display type according to the page data.
   *
   * @param cmsPage - the page to get the type for.
   * @return - the given page display type.
   */
  @NonNull
  public int getDisplayType(@NonNull CMSPage cmsPage) {
    String strPageData = cmsPage.getPageData();
    // Returns 1 when the page data holds "show-grid" anywhere in its text, e.g. "header show-grid"
    // gives 1; null or any other data gives 2.
    return (strPageData != null && strPageData.contains("show-grid")) ? 1 : 2;
  }

  /**
   * Get the map page from the pages list.
   *
   * @return - the map page.
   */
  @NonNull
  public CMSPage getMapPage() {

    try {
      QueryBuilder<CMSPage> queryBuilder = mCMSPageRepository.queryBuilder();
      Where<CMSPage> where = queryBuilder.where();
      // The leading and trailing % make the LIKE a substring match, so any page whose PageData
      // contains "show-map" qualifies and the first row the query returns is used.
      String filter = "%show-map%";
      where.like("PageData", filter);

      return queryBuilder.queryForFirst();

    } catch (Exception e) {
      // Any exception while building or running the query is printed and the method returns null.
      e.printStackTrace();
    }
    return null;
  }

  @NonNull
  public List<CMSPage> getPagesByQuery(@NonNull String query) {
    Uri uri = Uri.parse(query);
    Set<String> names = uri.getQueryParameterNames();
    SearchCriteria.Builder searchCriteria = new SearchCriteria.Builder();
    searchCriteria.addCriteria("active", true);
    for (String name : names) {
      String param = uri.getQueryParameter(name);
      // Only these two id names are matched case-insensitively and converted to int, so a
      // non-numeric value throws NumberFormatException out of this method; every other parameter
      // is compared as a string.
      if (name.equalsIgnoreCase("ParentPageID") || name.equalsIgnoreCase("PageID")) {
        searchCriteria.addCriteria(name, Integer.parseInt(param));
        continue;
      }
      searchCriteria.addCriteria(name, param);
    }
    return mCMSPageRepository.fetchByCriteria(searchCriteria.build());
  }

  /**
   * Get children from cms page parent.
   *
   * @param parent - the parent cms page.
   * @return - the list of pages
   */
  @NonNull
  public List<CMSPage> getChildren(@NonNull CMSPage parent) {
    return getChildren(parent.getPageId());
  }

  @NonNull
  public List<CMSPage> getChildren(@Nullable String rssLink) {
    // A null or empty link returns an empty list without touching the repository.
    if (rssLink == null || rssLink.length() == 0) {
      return new ArrayList<>(0);
    }
    // The link must match an active page's rssLink exactly; with no match the result is an empty
    // list.
    CMSPage parent = getPageByRssLink(rssLink);
    return parent != null ? getChildren(parent.getPageId()) : new ArrayList<CMSPage>(0);
  }

  public CMSPage getPage(int id) {
    return mCMSPageRepository.fetchById(id);
  }

  /**
   * Get children from a given page id.
   *
   * @param id - the parent page id.
   * @return - the list of pages.
   */
  @NonNull
  public List<CMSPage> getChildren(int id) {
    // Only active pages whose ParentPageID equals id count as direct children.
    SearchCriteria searchCriteria = new SearchCriteria.Builder().addCriteria("ParentPageID", id).addCriteria("active", true).build();
    List<CMSPage> pages = mCMSPageRepository.fetchByCriteria(searchCriteria);

    //If no children then try to get sub-pages linked to rss link
    if (pages.size() == 0) {
      // With no direct children, a page of rss type 4 supplies children through its rss link read
      // as comma-separated page ids, e.g. "12,15,x" loads pages 12 and 15 and skips "x".
      CMSPage cmsPage = mCMSPageRepository.fetchById(id);
      if (cmsPage.getRssType() == 4) {
        pages = getPages(cmsPage.getRssLink());
      }
    }
    // Both the direct children and the fallback list are sorted ascending by sort order before
    // being returned.
    sortPages(pages);
    return pages;
  }

  /**
   * Check if parent page has children.
   *
   * @param parent - the page parent.
   * @return - true if the page has children.
   */
  public boolean hasChildren(CMSPage parent) {
    // Runs the full getChildren lookup, including the rss type 4 fallback and the sort, only to
    // test for a non-empty result.
    return getChildren(parent.getPageId()).size() > 0;
  }

  @Nullable
  public CMSPage getPageByRssLink(@Nullable String rssLink) {
    // Requires both an exact rssLink match and active=true and takes the first matching row;
    // callers in this class treat a null result as no page.
    return mCMSPageRepository.queryBuilder().where().eq("rssLink", new SelectArg(rssLink)).and().eq("active", true).queryForFirst();
  }

  /**
   * Get pages by page name.
   *
   * @param pageName - the name of the page to search for.
   * @return - the matching pages sorted by sort order.
   */
  @NonNull
  public List<CMSPage> getPageByName(@NonNull String pageName) {
    // Filters on PageName alone, so inactive pages with that name are included, unlike the lookups
    // that add active=true.
    SearchCriteria searchCriteria = new SearchCriteria.Builder().addCriteria("PageName", pageName).build();
    List<CMSPage> cmsPages = mCMSPageRepository.fetchByCriteria(searchCriteria);
    sortPages(cmsPages);
    return cmsPages;
  }

  /**
   * Get pages whose page data contains the given data.
   *
   * @param data - the page page data to search for.
   * @return - the matching pages, or an empty list on error.
   */
  @NonNull
  public List<CMSPage> getPageByData(@NonNull String data) {
    try {

      QueryBuilder<CMSPage> queryBuilder = mCMSPageRepository.queryBuilder();
      // Ordering is applied in the query itself, so no sortPages call follows.
      queryBuilder.orderBy("SortOrder", true);

      // The data is wrapped in % for a substring match; any % or _ inside the data also act as
      // LIKE wildcards.
      Where<CMSPage> where = queryBuilder.where();
      where.like("PageData", "%" + data + "%");
      return queryBuilder.query();

    } catch (Exception ex) {
      // Any query failure is printed and an empty list is returned instead.
      ex.printStackTrace();
    }
    return Lists.newArrayList();
  }

  public List<Listing> getListings(CMSPage page) {
    // The rss type picks the fetch strategy and the rss link supplies its arguments: types 5 to 9
    // take comma-separated numeric ids for category, sub-category, sub-sub-category, region and
    // listing id, 10 takes comma-separated column=value pairs, and any other type treats the link
    // as a URI whose query parameters become criteria.
    int feedType = page.getRssType();
    String feeds = page.getRssLink();
    Log.i(TAG, "FeedType: " + feedType + " -> " + feeds);

    List<Listing> listings = null;
    switch (feedType) {

      case 5:
        listings = fetchByCategory(feeds);
        break;

      case 6:
        listings = fetchBySubCategory(feeds);
        break;

      case 7:
        listings = fetchBySubSubCategory(feeds);
        break;

      case 8:
        listings = fetchByRegion(feeds);
        break;

      case 9:
        listings = fetchByListingId(feeds);
        break;

      case 10:
        listings = fetchBySearch(feeds);
        break;

      default:
        listings = fetchByQuery(feeds);
        break;
    }

    // Several ids or pairs can return the same listing, so repeated listing ids are removed,
    // keeping the first, before sorting.
    List<Listing> filteredListings = removeDuplicatedListings(listings);
    sortListings(filteredListings);
    return filteredListings;
  }

  private List<Listing> fetchByQuery(String query) {
    Uri uri = Uri.parse(query);
    Set<String> names = uri.getQueryParameterNames();
    SearchCriteria.Builder searchCriteria = new SearchCriteria.Builder();
    for (String name : names) {
      String param = uri.getQueryParameter(name);
      if (name.equalsIgnoreCase("nearby")) {
        continue;
      } else if (name.equalsIgnoreCase("ListingID") || name.equalsIgnoreCase("CategoryID") || name.equalsIgnoreCase("SubSubCategoryID") || name.equalsIgnoreCase("SubCategoryID") || name.equalsIgnoreCase("DisplayOrder") || name.equalsIgnoreCase("RegionID")) {
        searchCriteria.addCriteria(name, Integer.parseInt(param));
        continue;
      } else if (name.equalsIgnoreCase("Active")) {
        searchCriteria.addCriteria(name, Boolean.parseBoolean(param));
        continue;
      }
      searchCriteria.addCriteria(name, param);
    }
    // Active=true is added after the loop, so it is present even when the URI carried its own
    // Active parameter.
    searchCriteria.addCriteria("Active", true);
    return mListingRepository.fetchByCriteria(searchCriteria.build());
  }

  /**
   * Removes duplicated listings, which can appear when several comma separated ids are fetched.
   *
   * @param listings - the listings to filter.
   * @return - the listings without duplicated ids.
   */
  private List<Listing> removeDuplicatedListings(List<Listing> listings) {
    // The set lives for one call and is filled by the predicate as the list is walked in order, so
    // listing ids 4, 7, 4 give 4, 7.
    final Set<Integer> ids = new HashSet<>();
    Iterable<Listing> filtered = FluentIterable.from(listings).filter(new Predicate<Listing>() {
      @Override
      public boolean apply(Listing input) {
        if (ids.contains(input.getListingId())) {
          return false;
        }
        ids.add(input.getListingId());
        return true;
      }
    }).toList();
    return Lists.newArrayList(filtered);
  }

  /**
   * Get pages from ids.
   *
   * @param rssLink - ids of pages separated by comma.
   * @return - the list of pages
   */
  private List<CMSPage> getPages(String rssLink) {
    // Entries that are not integers, or whose page is not found, are skipped silently, so the
    // result can be shorter than the id list.
    String[] pageIds = rssLink.split(",");
    List<CMSPage> pages = Lists.newArrayList();
    for (String s : pageIds) {
      try {
        int id = Integer.parseInt(s);
        CMSPage page = mCMSPageRepository.fetchById(id);
        if (null != page) {
          pages.add(page);
        }
      } catch (Exception e) {
        // not a valid id
      }
    }
    return pages;
  }

  /**
   * Sort pages by page sort order.
   *
   * @param pages - the page list
   */
  private void sortPages(List<CMSPage> pages) {
    Collections.sort(pages, new Comparator<CMSPage>() {
      @Override
      public int compare(CMSPage lhs, CMSPage rhs) {
        // Ascending by sort order: for sort orders 3 and 1 the comparator returns 2, so the page
        // with 1 comes first.
        return lhs.getSortOrder() - rhs.getSortOrder();
      }
    });
  }

  /**
   * Sorts in place by company in ascending natural order; getListings returns this same list
   * object, so the sorted order is what callers see.
   */
  private void sortListings(List<Listing> listings) {
    Collections.sort(listings, new Comparator<Listing>() {
      @Override
      public int compare(Listing lhs, Listing rhs) {
        return lhs.getCompany().compareTo(rhs.getCompany());
      }
    });
  }

  /**
   * Get the data type according to the link scheme.
   *
   * @param link_url - the url to check for the data type.
   * @return - the data type for the given link.
   */
  public static int getDataType(String link_url) {

    if (!StringUtils.isValidString(link_url)) {
      return 10;
    } else if (StringUtils.isValidString(link_url) && link_url.startsWith("showNearby://")) {
      return 1;
    } else if (StringUtils.isValidString(link_url) && link_url.startsWith("home://")) {
      return 26;
    } else if (StringUtils.isValidString(link_url) && link_url.startsWith("signin://")) {
      return 28;
    } else if (StringUtils.isValidString(link_url) && link_url.startsWith("radio://")) {
      return 19;
    } else if (StringUtils.isValidString(link_url) && link_url.startsWith("tel://")) {
      return 22;
    } else if (StringUtils.isValidString(link_url) && link_url.startsWith("pages://")) {
      return 27;
    } else if ((link_url != null) && (link_url.startsWith("deals://") || link_url.startsWith("Deals://"))) {
      return 5;
    } else if ((link_url != null) && (link_url.startsWith("events://"))) {
      return 7;
    } else if ((link_url != null) && (link_url.startsWith("banners://"))) {
      return 6;
    } else if ((link_url != null) && (link_url.startsWith("pages://"))) {
      return 12;
    } else if ((link_url != null) && (link_url.startsWith("listings://"))) {
      return 4;
    } else if ((link_url != null) && (link_url.startsWith("pages://"))) {
      return 12;
    } else if ((link_url != null) && (link_url.startsWith("tw://"))) {
      return 14;
    } else if ((link_url != null) && (link_url.startsWith("fb://"))) {
      return 15;
    } else if ((link_url != null) && (link_url.startsWith("VoiceApp://"))) {
      return 17;
    } else if ((link_url != null) && (link_url.startsWith("radio://"))) {
      return 19;
    } else if ((link_url != null) && (link_url.startsWith("weather://"))) {
      return 20;
    } else if ((link_url != null) && (link_url.startsWith("trolley://"))) {
      return 21;
    } else if ((link_url != null) && (link_url.startsWith("deals://"))) {
      return 5;
    } else if ((link_url != null) && (link_url.startsWith("pinterest://"))) {
      return 23;
    } else if ((link_url != null) && (link_url.startsWith("ig://"))) {
      return 24;
    } else if ((link_url != null) && (link_url.startsWith("yt://"))) {
      return 25;
    } else if ((link_url != null) && (link_url.startsWith("home://"))) {
      return 11;
    }

    return 10;
  }

  public int getDataType(CMSPage page) {
    // The redirect is read once here; link_url is later reassigned to the rss link for the second
    // scheme table.
    String link_url = page.getPageRedirect();
    if (StringUtils.isValidString(page.getRssLink()) && page.getRssLink().startsWith("showNearby://")) {
      return 1;

    } else if (StringUtils.isValidString(page.getRssLink()) && page.getRssLink().startsWith("createAccount://")) {
      return 29;

    } else if (StringUtils.isValidString(page.getRssLink()) && page.getRssLink().startsWith("home://")) {
      return 26;

    } else if (StringUtils.isValidString(page.getRssLink()) && page.getRssLink().startsWith("signin://")) {
      return 28;

    } else if (page.getRssLink() != null && page.getRssLink().startsWith("radio://")) {
      return 19;

    } else if (page.getRssLink() != null && page.getRssLink().startsWith("tel://")) {
      return 22;

    } else if (StringUtils.isValidString(page.getRssLink()) && page.getRssLink().startsWith("pages://")) {
      return 27;

    } else if (hasChildren(page)) {
      return 12;

    } else if ((link_url != null) && (link_url.startsWith("http"))) {
      return 16;

    } else if (hasChildren(page)) {
      return 12;

    } else {
      // Reached only when no earlier branch returned; data containing "show-stepper" anywhere
      // gives 18, otherwise control falls through to the rss link checks.
      String strPageData = page.getPageData();
      if ((strPageData != null) && (strPageData.contains("show-stepper"))) {
        return 18;
      }
    }

    link_url = page.getRssLink();

    // From deals onward this uses the same prefix order and values as the static getDataType.
    if ((link_url != null) && (link_url.startsWith("deals://") || link_url.startsWith("Deals://"))) {
      return 5;
    } else if ((link_url != null) && (link_url.startsWith("events://"))) {
      return 7;
    } else if ((link_url != null) && (link_url.startsWith("banners://"))) {
      return 6;
    } else if ((link_url != null) && (link_url.startsWith("pages://"))) {
      return 12;
    } else if ((link_url != null) && (link_url.startsWith("listings://"))) {
      return 4;
    } else if ((link_url != null) && (link_url.startsWith("pages://"))) {
      return 12;
    } else if ((link_url != null) && (link_url.startsWith("tw://"))) {
      return 14;
    } else if ((link_url != null) && (link_url.startsWith("fb://"))) {
      return 15;
    } else if ((link_url != null) && (link_url.startsWith("VoiceApp://"))) {
      return 17;
    } else if ((link_url != null) && (link_url.startsWith("radio://"))) {
      return 19;
    } else if ((link_url != null) && (link_url.startsWith("weather://"))) {
      return 20;
    } else if ((link_url != null) && (link_url.startsWith("trolley://"))) {
      return 21;
    } else if ((link_url != null) && (link_url.startsWith("deals://"))) {
      return 5;
    } else if ((link_url != null) && (link_url.startsWith("pinterest://"))) {
      return 23;
    } else if ((link_url != null) && (link_url.startsWith("ig://"))) {
      return 24;
    } else if ((link_url != null) && (link_url.startsWith("yt://"))) {
      return 25;
    } else if ((link_url != null) && (link_url.startsWith("home://"))) {
      return 11;
    } else if (link_url != null) {
      // Unknown link scheme: decide by the rss type only
      int feedType = page.getRssType();
      // Any non-null rss link with no known scheme stops here, so the page data is never
      // consulted; e.g. rss type 6 gives 4 and type 2 gives 10.
      switch (feedType) {
        case 3:
          return 14;

        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
          return 4;

        default:
          return 10;
      }
    }

    // Only reached when the rss link is null.
    String pageData = page.getPageData();

    // With no page data the rss type decides alone, and here type 2 gives 13, unlike the
    // unknown-scheme branch above.
    if (pageData == null || pageData.length() <= 0) {
      int feedType = page.getRssType();
      switch (feedType) {
        case 2:
          return 13;

        case 3:
          return 14;

        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
          return 4;

        default:
          return 10;
      }

    } else {
      // Keywords must match the whole page data exactly: "show-map" gives 2, but "show-map extra"
      // goes to the default branch.
      switch (pageData) {
        case "show-home":
          return 11;

        case "show-nearby":
          return 1;

        case "show-favorites":
          return 3;

        case "show-map":
          return 2;

        case "voice-app":
          return 17;

        case "show-stepper":
          return 18;

        case "show-gallery":
          return 8;

        case "share-app":
          return 9;

        default:
          // Text with both '<' and '>' counts as HTML and gives 13; other text falls back to the
          // same rss type mapping as the empty-data case.
          if (isHtml(pageData)) {
            return 13;

          } else {
            int feedType = page.getRssType();
            switch (feedType) {
              case 2:
                return 13;

              case 3:
                return 14;

              case 5:
              case 6:
              case 7:
              case 8:
              case 9:
              case 10:
                return 4;

              default:
                return 10;
            }
          }
      }
    }
  }

  private boolean isHtml(String value) {
    // Only checks that both characters appear somewhere, in any order, so "a > b < c" also counts
    // as HTML.
    return value.contains("<") && value.contains(">");
  }

  private List<Listing> fetchBySubSubCategory(String feeds) {
    return fetchByValue("SubSubCategoryID", feeds);
  }

  private List<Listing> fetchBySubCategory(String feeds) {
    return fetchByValue("SubCategoryID", feeds);
  }

  private List<Listing> fetchByCategory(String feeds) {
    return fetchByValue("CategoryID", feeds);
  }

  /**
   * Runs one query per comma-separated id and concatenates the results in id order; entries are
   * parsed without trimming, so "3, 4" throws NumberFormatException on " 4" and the exception
   * leaves getListings.
   */
  private List<Listing> fetchByValue(String column, String feeds) {
    String[] ids = feeds.split(",");
    List<Listing> listings = Lists.newArrayList();
    for (String s : ids) {
      int id = Integer.parseInt(s);
      SearchCriteria searchCriteria = new SearchCriteria.Builder().addCriteria(column, id).build();
      listings.addAll(mListingRepository.fetchByCriteria(searchCriteria));
    }
    return listings;
  }

  private List<Listing> fetchByListingId(String feeds) {
    return fetchByValue("ListingID", feeds);
  }

  private List<Listing> fetchByRegion(String feeds) {
    return fetchByValue("RegionID", feeds);
  }

  private List<Listing> fetchBySearch(String feeds) {
    List<Listing> listings = Lists.newArrayList();
    String[] entries = feeds.split(",");
    for (String s : entries) {
      // Each entry must be column=value, e.g. "Town=North" queries column Town for "North"; an
      // entry without '=' throws ArrayIndexOutOfBoundsException, and any text after a second '='
      // is dropped.
      String[] columnAndValue = s.split("=");
      String column = columnAndValue[0];
      String value = columnAndValue[1];
      SearchCriteria searchCriteria = new SearchCriteria.Builder().addCriteria(column, value).build();
      listings.addAll(mListingRepository.fetchByCriteria(searchCriteria));
    }
    return listings;
  }
}
