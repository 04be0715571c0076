/*
 * Runs AdStrategyManager.fetchStrategy against a LocalServer playing the backend. Its file
 * response carries strategy s1 inline with GROUP and names s2 only by an address under files/,
 * where it serves FILE. Kept strategies live in AdSourceConfigLoader's flash and address lists and
 * in StrategyCache's files, all outliving a test, so @Before empties the lists and deletes s2's
 * file. Counting requests under files/ tells a download from a cache hit.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.xiang.yun.component.beans.pb.AdAutoStrategyFileProto.AdAutoStrategyConfig;
import com.xiang.yun.component.beans.pb.AdAutoStrategyFileProto.AdAutoStrategyFileResponse;
import com.xiang.yun.component.beans.pb.AdAutoStrategyFileProto.AdAutoStrategyGroup;
import com.xiang.yun.component.beans.pb.AdAutoStrategyFileProto.AdAutoStrategyItem;
import com.xiang.yun.component.beans.pb.AdAutoStrategyFileProto.AutoStrategyAddress;
import com.xiang.yun.component.beans.pb.AdAutoStrategyProto.AdAutoStrategy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The ad auto-strategy: fetched from the backend as a protobuf file response, parsed, its downloadable
 * strategies' files cached on disk, and the strategy handed to the caller waiting for it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdStrategyTest {
    private static final AdAutoStrategyGroup GROUP = new AdAutoStrategyGroup(1, 50, 5,
            List.of(new AdAutoStrategyItem(30, 10, 2, 0.5)), List.of("csj"));
    /**
     * The serialised s2 strategy: what the server serves under files/ and what the cached file is
     * checked against.
     */
    private static final byte[] FILE = new AdAutoStrategy("s2", 3, List.of(GROUP)).toByteArray();

    private final List<AdAutoStrategyModel> got = new ArrayList<>();
    private final List<Object> errors = new ArrayList<>();

    @Before
    public void forgetStrategies() {
        AdSourceConfigLoader.getConfig().getFlashList().clear();
        AdSourceConfigLoader.getConfig().getAddressList().clear();
        StrategyCache.getInstance().getFile("s2").delete();
    }

    /** The backend: the strategy file response at its address, strategy s2's file under files/. */
    private static LocalServer server(byte[] file) throws Exception {
        // Paths under /files/ get the given bytes and anything else gets the file response. With
        // null, as in the first test, any download would get no body.
        return LocalServer.ofBytes(request -> request.uri.startsWith("/files/") ? file
                : new AdAutoStrategyFileResponse(List.of(new AdAutoStrategyConfig("s1", 2, List.of(GROUP))),
                List.of(new AutoStrategyAddress("s2", 3, AppContext.getConfig().commonBaseUrl + "files/s2")))
                .toByteArray());
    }

    private static long downloads(LocalServer server) {
        return server.got.stream().filter(request -> request.uri.startsWith("/files/")).count();
    }

    // A strategy kept with its tables is handed over with them, and one whose file is on disk is read from
    // there: neither is downloaded.
    @Test
    public void keptStrategiesAreNotDownloaded() throws Exception {
        try (LocalServer server = server(null)) {
            // s2 is put in with its tables, so the fetch hands it over as is. It is second in the
            // flash list, after the inline s1.
            AdSourceConfigLoader.putEntry(StrategyMapper.toEntry(new AdAutoStrategy("s2", 3, List.of(GROUP))));
            AdStrategyManager.getInstance().fetchStrategy(got::add, errors::add);
            LocalServer.await(() -> got.size() == 1);
            assertEquals(1, got.get(0).getFlashList().get(1).getAdAutoStrategyTables().size());

            // With the address list emptied and the file on disk, s2 is read from the file and
            // comes without tables. It is put back on the address list, and no request under
            // files/ is made.
            AdSourceConfigLoader.getConfig().getAddressList().clear();
            Files.write(StrategyCache.getInstance().getFile("s2").toPath(), FILE);
            AdStrategyManager.getInstance().fetchStrategy(got::add, errors::add);
            LocalServer.await(() -> got.size() == 2 && AdSourceConfigLoader.getConfig().getAddressList().size() == 1);
            assertNull(got.get(1).getFlashList().get(1).getAdAutoStrategyTables());
            assertEquals(0, downloads(server));
        }
    }

    // A cached file that can't be read is dropped and downloaded again for the next time; the strategy is not
    // kept meanwhile.
    @Test
    public void unreadableFileIsDownloadedAgain() throws Exception {
        try (LocalServer server = server(FILE)) {
            File cached = StrategyCache.getInstance().getFile("s2");
            // Three bytes that don't parse as a strategy. The wait lasts until the downloaded FILE
            // has replaced them byte for byte.
            Files.write(cached.toPath(), new byte[]{10, 9, 's'});
            AdStrategyManager.getInstance().fetchStrategy(got::add, errors::add);
            LocalServer.await(() -> got.size() == 1 && downloads(server) == 1 && cached.length() == FILE.length);
            assertArrayEquals(FILE, Files.readAllBytes(cached.toPath()));
            assertTrue(AdSourceConfigLoader.getConfig().getAddressList().isEmpty());
        }
    }
}
