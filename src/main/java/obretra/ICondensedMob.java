package obretra;

/** Capability for the condensed state of a mob. */
public interface ICondensedMob {
    boolean isCondensed();

    void setCondensed(boolean condensed);

    boolean hasBeenChecked();

    void setChecked(boolean checked);
}
