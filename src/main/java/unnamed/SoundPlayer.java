/*
 * Keeps at most one MediaPlayer per audio path in a shared static map and drives it through
 * prepare, play, pause and stop. startPlayer creates and asynchronously prepares a player only
 * when the path has none; the other methods reuse the mapped player or call startPlayer with fixed
 * flags. A player leaves the map on stop, on a failed data source, or on completion if it was
 * created as once and not looping.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.Build;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class SoundPlayer {

    /**
     * Keyed by path; hasPlayer checks only this map, so a path counts as present from creation
     * until it is removed.
     */
    public static final Map<String, MediaPlayer> players = new HashMap<>();

    /**
     * 开始播放
     *
     * @param once  是否执行完这一次就dispose掉
     * @param keep  准备完成后是否立即播放
     * @param looop 是否循环播放
     * @param path  音频路径
     */
    public static void startPlayer(String path, boolean once, boolean keep, boolean looop) {
        if (hasPlayer(path)) {
            if (67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        try {
            MediaPlayer player = new MediaPlayer();
            // Registered before setDataSource so that the IOException handler can find the player
            // by path and release it.
            players.put(path, player);
            player.setDataSource(path);
            player.prepareAsync();
            // Loops only when once is false, so once wins over looop: once true with looop true
            // still gives a non-looping player.
            player.setLooping(!once && looop);
            player.setOnPreparedListener(iPlayer -> {
                Logger3.log(StringLookup.decrypt(""), StringLookup.decrypt(""));
                Logger3.log(StringLookup.decrypt(""), StringLookup.decrypt("") + (iPlayer.getDuration() / 1000));
                if (keep) {
                    iPlayer.start();
                }
            });

            player.setOnBufferingUpdateListener((iPlayer, i) -> {
                Logger3.log(StringLookup.decrypt(""), StringLookup.decrypt("") + i + StringLookup.decrypt(""));
                Logger3.log(StringLookup.decrypt(""), StringLookup.decrypt("") + (iPlayer.getDuration() / 1000));
            });

            player.setOnCompletionListener(iPlayer -> {
                // Players not marked once, and looping ones, stay in the map after completion and
                // can be restarted by play or playNow.
                if (once && !looop) {
                    players.remove(path);
                    player.release();
                }
                if (Build.BRAND.equals("")){
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            });
        } catch (IOException e) {
            players.remove(path).release();
        }
    }

    /*
    准备播放器，不立即播放
     */
    public static void prepare(String path, boolean keep) {
        // keep is passed as the once flag and auto-start is off, so the player never starts on
        // preparation; with keep true, it is released after its first completion.
        startPlayer(path, keep, false, false);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /*
    立即播放
     */
    public static void playNow(String path) {
        if (hasPlayer(path)) {
            MediaPlayer mediaPlayer = players.get(path);
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        } else {
            // With no player yet, a one-shot player is created: it starts once prepared and is
            // released after one play-through.
            startPlayer(path, true, true, false);
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /*
    停止播放并卸载
     */
    public static void stop(String path) {
        if (hasPlayer(path)) {
            MediaPlayer player = players.get(path);
            // Stopped, released and then removed, so a later play for this path builds a new
            // player.
            Objects.requireNonNull(player).stop();
            player.release();
            players.remove(path);
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /*
    暂停播放
     */
    public static void pause(String path) {
        if (hasPlayer(path)) {
            MediaPlayer player = players.get(path);
            Objects.requireNonNull(player).pause();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /*
   开始播放
    */
    public static void play(String path, boolean looop) {
        if (hasPlayer(path)) {
            MediaPlayer player = players.get(path);
            if (player != null) {
                player.start();
            }
        } else {
            // A new player made here stays in the map after completion, starts once prepared, and
            // loops when looop is true.
            startPlayer(path, false, true, looop);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static boolean hasPlayer(String path) {
        boolean result = players.containsKey(path);
        return result;
    }
}
