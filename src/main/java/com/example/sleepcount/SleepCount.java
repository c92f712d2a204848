/*
 * Registers the mod with Fabric under the sleepcount id and logs one info line when common
 * initialisation runs.
 */
package com.example.sleepcount;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SleepCount implements ModInitializer {
    public static final String MOD_ID = "sleepcount";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("SleepCount initialized.");
    }
}
