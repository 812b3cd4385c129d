/*
 * Combines the network API and app preference contracts into one interface, so one implementer
 * serves both.
 */
package com.melrevio.driver.repository

import com.melrevio.driver.repository.network.API
import com.melrevio.driver.repository.preference.AppPreference

interface DataManager : API, AppPreference
