package com.dalratra.latourismconvention2.controllers;

import com.j256.ormlite.stmt.SelectArg;
import com.calnolin.engine.controllers.PagesController;
import com.calnolin.models.CMSPage;
import com.calnolin.models.repositories.CMSPageRepository;
import com.calnolin.models.repositories.ListingRepository;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class CustomPageController extends PagesController {
    private CMSPageRepository mPagesRepository;

    private static final String HOME_RSS_LINK = "home://";

    @Inject
    public CustomPageController(CMSPageRepository cmsPageRepository, ListingRepository listingRepository) {
        super(cmsPageRepository, listingRepository);
        mPagesRepository = cmsPageRepository;
    }

    public List<CMSPage> GetMenuPages() {
        CMSPage home = getPage(HOME_RSS_LINK);
        List<CMSPage> pages = getChildren(home);

        // Order by sortOrder
        Collections.sort(pages, new Comparator<CMSPage>() {
            @Override
            public int compare(CMSPage page, CMSPage page2) {
                // Integer.compare avoids subtraction overflow, and pages with equal sortOrder keep
                // their relative order because Collections.sort is stable.
                return Integer.compare(page.getSortOrder(), page2.getSortOrder());
            }
        });

        return pages;
    }

    public CMSPage getPage(String RSSLink) {
        try {
            return mPagesRepository.queryBuilder().where().eq("rssLink", new SelectArg(RSSLink))
                    .queryForFirst();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }
}
