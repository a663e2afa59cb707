package obretra;

/** Default instance: a new mob is neither condensed nor checked. */
public class CondensedMobImpl implements ICondensedMob {
    private boolean condensed;
    private boolean checked;

    public boolean isCondensed() {
        return condensed;
    }

    public void setCondensed(boolean condensed) {
        this.condensed = condensed;
    }

    public boolean hasBeenChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
