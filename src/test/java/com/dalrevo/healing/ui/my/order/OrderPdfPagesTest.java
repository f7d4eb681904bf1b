/*
 * Builds a two-page PDF in memory with PDFBox, serves it as the receipt download for order 7 and
 * opens OrderPdfActivity with examOrderId 7. Robolectric's captured log under tag nan is then
 * searched for the view's page callback and for the document title.
 */
package com.dalrevo.healing.ui.my.order;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.app.AppApplication;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class OrderPdfPagesTest {

    /** The receipt screen loads the downloaded PDF into its view, whose load and page callbacks see the file's pages. */
    @Test
    public void theReceiptScreenSeesTheFilesOwnPageCount() throws Exception {
        ApiTestServer.start();
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            doc.addPage(new PDPage());
            doc.getDocumentInformation().setTitle("Receipt 7");
            doc.save(pdf);
        }
        // The path ends in 7 to match the examOrderId extra below, and a mismatch would leave the
        // download unanswered.
        ApiTestServer.reply("/api/v1/market/order/downloadQuittance/7", pdf.toByteArray());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderPdfActivity.class).putExtra("examOrderId", 7);
        Robolectric.buildActivity(OrderPdfActivity.class, open).setup();
        // The trailing 2 matches the two pages added above, and waiting for this line first means
        // loading has finished before the title is checked.
        assertTrue(ApiTestServer.awaitMain(() -> logged("onPageChanged-->0===2")));
        // The title checked here is the one set on the document's information before saving.
        assertTrue(logged("title = Receipt 7"));
    }

    private static boolean logged(String message) {
        // Whole messages are compared with equals, so a log line with extra text around it does
        // not count.
        return ShadowLog.getLogsForTag("nan").stream().anyMatch(log -> log.msg.equals(message));
    }
}
