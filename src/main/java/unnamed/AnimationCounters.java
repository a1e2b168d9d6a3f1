/*
 * Keeps six looping frame counters plus a set of public int fields that other code reads and
 * writes. Each next...Frame call advances one counter and wraps it to zero at its limit. The idle,
 * move and action limits are read once from the ResourceFile frame counts at indices 0, 2 and 3.
 * The cycle limit is fixed at 9, and the effect and overlay limits are read from ScreenState
 * sprites on every call.
 */
package unnamed;

public final class AnimationCounters
{
    private int idleFrame;
    private int idleFrameCount;
    private int moveFrame;
    private int moveFrameCount;
    private int actionFrame;
    private int actionFrameCount;
    private int cycleFrame;
    private int effectFrame;
    private int overlayFrame;
    public int state;
    public int type;
    public int targetId = -1;
    public int pathId = -1;
    public int eventId = -1;
    public int posX;
    public int posY;
    public int destX;
    public int destY;
    public int direction;
    public int speed;
    public int timer;

    public AnimationCounters(ResourceFile file)
    {
        this.idleFrameCount = file.getFrameCount(0);
        this.moveFrameCount = file.getFrameCount(2);
        this.actionFrameCount = file.getFrameCount(3);
    }

    /**
     * The counter is incremented before the check, so the first call returns 1. With a count of 4
     * the calls return 1, 2, 3, 0, 1, and a count of 0 or 1 always yields 0.
     */
    public final int nextIdleFrame()
    {
        this.idleFrame += 1;
        if (this.idleFrame >= this.idleFrameCount)
            this.idleFrame = 0;
        return this.idleFrame;
    }

    public final int nextMoveFrame()
    {
        this.moveFrame += 1;
        if (this.moveFrame >= this.moveFrameCount)
            this.moveFrame = 0;
        return this.moveFrame;
    }

    public final int nextActionFrame()
    {
        this.actionFrame += 1;
        if (this.actionFrame >= this.actionFrameCount)
            this.actionFrame = 0;
        return this.actionFrame;
    }

    public final int nextCycleFrame()
    {
        this.cycleFrame += 1;
        if (this.cycleFrame >= 9)
            this.cycleFrame = 0;
        return this.cycleFrame;
    }

    public final int nextEffectFrame()
    {
        this.effectFrame += 1;
        if (this.effectFrame >= ScreenState.effectSprite.getFrameCount(0))
            this.effectFrame = 0;
        return this.effectFrame;
    }

    public final int nextOverlayFrame()
    {
        this.overlayFrame += 1;
        if (this.overlayFrame >= ScreenState.overlaySprite.getFrameCount(0))
            this.overlayFrame = 0;
        return this.overlayFrame;
    }
}
