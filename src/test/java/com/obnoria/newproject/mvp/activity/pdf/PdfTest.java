/*
 * Robolectric tests that drive the seller screen's contract grid against a StubServer started for
 * each test. They cover picking a local PDF through SearchPdfActivity, falling back to the system
 * picker when no PDF is listed, and opening an uploaded contract in ShowPdfActivity. Each test
 * opens SellerInfoActivity through open and reaches the other screens through UploadImgTest
 * helpers, which answer the choose dialog and launch the activity just started. Results are handed
 * back with Robolectric's receiveResult.
 */
package com.obnoria.newproject.mvp.activity.pdf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.adapter.bean.OrderDetailImgBean;
import com.obnoria.newproject.base.img.UploadImgTest;
import com.obnoria.newproject.entity.PDFFileInfo;
import com.obnoria.newproject.entity.receiveCar.SellerEntity;
import com.obnoria.newproject.mvp.activity.receiveCar.SellerInfoActivity;
import com.obnoria.newproject.net.UrlContent;
import com.obnoria.newproject.util.FileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import stubserver.StubServer;

/** PDFs of the seller's delegation contract (卖家信息): picking one to upload, and opening an uploaded one. */
@RunWith(RobolectricTestRunner.class)
public class PdfTest {

    /**
     * A minimal PDF header and end marker; later asserts compare files with these exact bytes.
     */
    private static final byte[] PDF = "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);

    private StubServer server;
    /**
     * Device media from UploadImgTest, tied to the server; the PDF search lists its files in order
     * (two files give two rows in pickedPdfUploadsAsAPdfItem).
     */
    private UploadImgTest.MediaStore media;

    @Before
    public void setUp() {
        // Each test gets a fresh server, so records kept by one test never reach the next.
        server = TestSupport.startServer();
        media = UploadImgTest.deviceFor(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pickedPdfUploadsAsAPdfItem() throws IOException {
        // The first file is exactly PDF.length bytes; the second is one byte over
        // UrlContent.pdf_maxValue, so choosing it trips the size check.
        media.files.add(file("contract.pdf", PDF.length));
        media.files.add(file("scan.pdf", UrlContent.pdf_maxValue + 1));
        // file() only sets a length, so real PDF bytes are written into the first file to make it
        // a valid upload.
        Files.write(media.files.get(0).toPath(), PDF);
        SellerInfoActivity seller = open(new SellerEntity());
        SearchPdfActivity search = choosePdf(seller);
        RecyclerView list = search.mRecyclerView;
        // Rows follow the order of media.files, so row 1 is the oversized file.
        assertTrue(TestSupport.waitFor(() -> list.getChildCount() == 2));
        assertEquals("scan.pdf", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        // Chooses the oversized file; commit then shows the size dialog instead of finishing.
        tap(list, 1);
        search.commit.performClick();
        assertTrue(TestSupport.dialogShows("选中的pdf文件不能大于10M"));
        // Row 1 is still chosen, so a second choice is refused by the one-file limit.
        tap(list, 0);
        assertEquals("最多可选择1个文件", ShadowToast.getTextOfLatestToast());
        // Unchooses row 1, then chooses row 0, making the small file the only choice.
        tap(list, 1);
        tap(list, 0);
        // A file tapped again is no longer chosen: commit returns nothing
        tap(list, 0);
        search.commit.performClick();
        assertFalse(search.isFinishing());
        // Chooses row 0 once more; with one valid file chosen, commit finishes the search.
        tap(list, 0);
        search.commit.performClick();
        assertTrue(search.isFinishing());
        // Delivers the search's result to the seller screen, matching the request by the search's
        // own intent.
        shadowOf(seller).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The upload is asynchronous, so the test waits until the grid's image list holds two
        // entries, the uploaded .pdf first.
        assertTrue(TestSupport.waitFor(() -> images(seller).size() == 2));
        assertTrue(images(seller).get(0).toString().endsWith(".pdf"));
    }

    @Test
    public void withNoPdfFoundTheSystemPickerChooses() throws IOException {
        SellerInfoActivity seller = open(new SellerEntity());
        SearchPdfActivity search = choosePdf(seller);
        // With media.files empty, the search starts ACTION_GET_CONTENT; started() returns that
        // intent so the result can be matched to it.
        Intent picker = UploadImgTest.started(Intent.ACTION_GET_CONTENT);
        Uri picked = Uri.parse("content://com.android.providers.downloads.documents/document/7");
        // Lets the activity read the picked document through its content resolver.
        shadowOf(search.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(PDF));
        shadowOf(search).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        // On success the search returns result code 604 with a PDFFileInfo extra whose file holds
        // a copy of the picked bytes.
        assertEquals(604, shadowOf(search).getResultCode());
        PDFFileInfo pdf = shadowOf(search).getResultIntent().getParcelableExtra("pdf");
        assertArrayEquals(PDF, Files.readAllBytes(new File(pdf.getFilePath()).toPath()));
    }

    @Test
    public void uploadedPdfOpensInThePdfView() throws IOException {
        SellerEntity entity = new SellerEntity();
        // putFile stores the bytes on the stub server; the value it returns becomes the seller's
        // stored contract.
        entity.setDelegateContract(server.putFile("contract.pdf", PDF));
        SellerInfoActivity seller = open(entity);
        // Long-clicking the first tile, the stored contract, opens the choose dialog; option 0
        // starts ShowPdfActivity.
        grid(seller).getChildAt(0).findViewById(R.id.item_img).performLongClick();
        UploadImgTest.choose(0);
        ShowPdfActivity show = UploadImgTest.launch(ShowPdfActivity.class);
        TextView name = (TextView) show.viewPdf.getChildAt(0);
        // The name appears only after the download, and it names the saved file inside
        // FileUtils.pdf.
        assertTrue(TestSupport.waitFor(() -> name.getText().length() > 0));
        assertArrayEquals(PDF, Files.readAllBytes(new File(FileUtils.pdf, name.getText().toString()).toPath()));
    }

    /** Opens the seller's screen as the order screen does; the seller has an agent, so the contract grid shows. */
    private static SellerInfoActivity open(SellerEntity entity) {
        entity.setAgentType(1);
        // setup() runs create through resume, so the grid exists before the test taps it.
        return Robolectric.buildActivity(SellerInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), SellerInfoActivity.class)
                .putExtra("title", "卖家信息").putExtra("sellerInfo", entity).putExtra("isReadWrite", true)).setup().get();
    }

    /** Taps the contract grid's add tile and chooses pdf; opens the PDF search it starts. */
    private static SearchPdfActivity choosePdf(SellerInfoActivity seller) {
        grid(seller).getChildAt(0).findViewById(R.id.item_img).performClick();
        UploadImgTest.choose(0);
        // launch returns the live SearchPdfActivity that the seller screen started.
        return UploadImgTest.launch(SearchPdfActivity.class);
    }

    private static void tap(RecyclerView list, int item) {
        list.getChildAt(item).performClick();
        // Idles the main looper so the work the click posts (selection state, toasts) runs before
        // the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView grid(SellerInfoActivity seller) {
        // The contract grid sits inside the first child of imgRv.
        return seller.imgRv.getChildAt(0).findViewById(R.id.items_imgs_gv);
    }

    private static List<Object> images(SellerInfoActivity seller) {
        // The first bean in the seller's list holds the images that the contract grid shows.
        return ((OrderDetailImgBean) seller.list.get(0)).getImgs();
    }

    private static File file(String name, long size) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // setLength extends the file to the size without this code writing its contents, so a file
        // over the limit is cheap to make.
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }
}
