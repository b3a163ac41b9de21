/*
 * Saves an AppDescriptor through the base ORMLite repository and then saves its child app images
 * and home-screen descriptors through their own repositories. The children are written only after
 * the parent insert reports a positive result, and each child is first pointed back at the parent
 * descriptor. Only addElement is overridden here, so the other operations handle the descriptor as
 * the base class does.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.AppDescriptor;
import com.calnolin.models.AppImage;
import com.calnolin.models.HomeScreenDescriptor;
import com.calnolin.models.repositories.AppDescriptorRepository;
import com.calnolin.models.repositories.AppImageRepository;
import com.calnolin.models.repositories.HomeScreenDescriptorRepository;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import net.tribe7.common.collect.Lists;

public class OrmliteAppDescriptorRepository extends OrmliteBaseRepository<AppDescriptor> implements AppDescriptorRepository {

    private AppImageRepository mAppImageRepository;
    private HomeScreenDescriptorRepository mHomeScreenDescriptorRepository;

    @Inject
    public OrmliteAppDescriptorRepository(OrmLiteSqliteOpenHelper helper, AppImageRepository appImageRepository, HomeScreenDescriptorRepository homeScreenDescriptorRepository) {
        super(helper, AppDescriptor.class);
        mAppImageRepository = appImageRepository;
        mHomeScreenDescriptorRepository = homeScreenDescriptorRepository;
    }

    @Override
    public int addElement(AppDescriptor element) {
        int res = super.addElement(element);
        // A result of zero or less skips both child saves, so no children are written without
        // their parent. The children's add counts are not included in the returned value.
        if (res > 0) {
            addAppImages(element);
            addHomeScreenButtons(element);
        }
        return res;
    }

    private void addAppImages(AppDescriptor descriptor) {
        Collection<AppImage> appImageList = descriptor.getAppImages();
        // A null or empty collection means there is nothing to save, so the method returns early.
        if (appImageList == null || appImageList.isEmpty()) {
            return;
        }

        for (AppImage image : appImageList) {
            // The parent link is set before saving, so each image row refers to its descriptor.
            image.setAppDescriptor(descriptor);
        }

        // The images are copied into a list because addElements takes a List, and getAppImages
        // returns a Collection.
        List<AppImage> imageList = Lists.newArrayList(appImageList);
        mAppImageRepository.addElements(imageList);
    }

    private void addHomeScreenButtons(AppDescriptor descriptor) {
        Collection<HomeScreenDescriptor> homeScreenDescriptorList = descriptor.getHomeScreenDescriptorList();
        if (homeScreenDescriptorList == null || homeScreenDescriptorList.isEmpty()) {
            return;
        }

        for (HomeScreenDescriptor homeScreenDescriptor : homeScreenDescriptorList) {
            // The parent link is set before saving, so each home-screen row refers to its
            // descriptor.
            homeScreenDescriptor.setAppDescriptor(descriptor);
        }

        List<HomeScreenDescriptor> homeScreenDescriptors = Lists.newArrayList(homeScreenDescriptorList);
        mHomeScreenDescriptorRepository.addElements(homeScreenDescriptors);
    }

}
