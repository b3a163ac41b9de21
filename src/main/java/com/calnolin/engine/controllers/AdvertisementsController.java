package com.calnolin.engine.controllers;

import com.calnolin.models.repositories.AdvertisenmentRepository;

/**
 * Controller over the stored advertisements, handed to the ad screens.
 */
public class AdvertisementsController {

    private final AdvertisenmentRepository mAdvertisenmentRepository;

    public AdvertisementsController(AdvertisenmentRepository advertisenmentRepository) {
        mAdvertisenmentRepository = advertisenmentRepository;
    }
}
