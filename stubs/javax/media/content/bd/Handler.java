/* Stand-in for the Blu-ray player's playback of a bd:// playlist: no picture, only "playing <locator>"
 * and, after bd.playTime ms unless stopped first, "end of <locator>" and the end of media. */
package javax.media.content.bd;

import java.util.Timer;
import java.util.TimerTask;
import javax.media.SystemTimeBase;
import javax.media.TimeBase;
import com.sun.media.BasicPlayer;

public class Handler extends BasicPlayer {
    private Timer timer;
    private boolean closed;

    protected synchronized void doStart() {
        super.doStart();
        if (closed)   // BasicPlayer may still start a player closed while it prefetched
            return;
        System.out.println("playing " + getMediaLocator());
        timer = new Timer(true);
        timer.schedule(new TimerTask() {
            public void run() {
                synchronized (Handler.this) {
                    if (timer == null)
                        return;
                    System.out.println("end of " + getMediaLocator());
                }
                processEndOfMedia();
            }
        }, Long.getLong("bd.playTime", 5000));
    }

    protected void doStop() {
        super.doStop();
        cancel();
    }

    protected synchronized void doClose() {
        closed = true;
        super.doClose();
    }

    private synchronized void cancel() {
        if (timer != null)
            timer.cancel();
        timer = null;
    }

    protected boolean audioEnabled() { return false; }
    protected boolean videoEnabled() { return false; }
    protected TimeBase getMasterTimeBase() { return new SystemTimeBase(); }
    public void updateStats() { }
}
