/*
 * Checks how the weight DAO orders records and that the logout clean-up removes files, using the
 * app's shared singletons under Robolectric. The first test inserts three records out of timestamp
 * order and reads them back through getPage, getLatest, getLatestInput and AppDatabase's full
 * list. The second creates one file in each storage area, runs the three clear calls in turn and
 * then checks that every file is gone.
 */
package com.cymeno.fitway.customer.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.os.Environment;

import com.cymeno.fitway.customer.data.database.AppDatabase;
import com.cymeno.fitway.customer.data.database.CacheManager;
import com.cymeno.fitway.customer.data.database.WeightDao;
import com.cymeno.fitway.customer.model.WeightRecord;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /**
     * Every field except the timestamp is fixed, and the assertions compare the returned value
     * with getLocalId.
     */
    private static long insert(WeightDao dao, long timestamp) {
        return dao.insert(new WeightRecord(0, 0, 70, 20, 22, new JSONArray(), timestamp));
    }

    @Test
    public void ordersByDateExceptLatestInput() {
        WeightDao dao = AppInstance.getInstance().weightDao;
        long oldest = insert(dao, 1000);
        long newest = insert(dao, 3000);
        // This record is inserted last but dated between the other two, so it is the latest input
        // but not the latest by date.
        long lastInput = insert(dao, 2000);

        // The test expects two rows, newest first by timestamp, with the newest record (3000)
        // absent: lastInput (2000), then oldest (1000).
        List<WeightRecord> page = dao.getPage(1, 5);
        assertEquals(2, page.size());
        assertEquals(lastInput, page.get(0).getLocalId());
        assertEquals(oldest, page.get(1).getLocalId());
        assertEquals(newest, dao.getLatest().getLocalId());
        assertEquals(lastInput, dao.getLatestInput().getLocalId());
        // AppDatabase's list runs the other way, oldest first, so index 0 is timestamp 1000 and
        // index 2 is 3000.
        List<WeightRecord> all = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getWeightRecords();
        assertEquals(oldest, all.get(0).getLocalId());
        assertEquals(newest, all.get(2).getLocalId());
    }

    @Test
    public void logoutClearsDeleteTheAppsFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // mkdirs is needed before createNewFile, which fails when the parent folder is missing.
        File pdf = new File(Environment.getExternalStorageDirectory(), "FitWay/Pdf/Bill.pdf");
        pdf.getParentFile().mkdirs();
        File[] files = {pdf, new File(app.getCacheDir(), "c"), new File(app.getFilesDir(), "f")};
        for (File file : files)
            file.createNewFile();
        // All three clear calls run, in this order, before any check, so the test cannot tell
        // which call removed which file.
        AppInstance.getInstance().storageManager.clearAll();
        CacheManager.getInstance().clear();
        AppInstance.getInstance().dataManager.clear();
        for (File file : files)
            assertFalse(file.getPath(), file.exists());
        // The emptied folder must be removed too, not only the bill inside it.
        assertFalse(pdf.getParentFile().exists());
    }
}
