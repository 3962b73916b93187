package me.obvenor.recipe.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization also writes the Cook, Overall and Prep objects, so each must be Serializable
 * whenever its field is non-null, or writing a Times fails.
 */
public class Times implements Serializable
{

    /**
     * Gson matches on these annotated keys, not field names; a key missing from the JSON leaves
     * its field null.
     */
    @SerializedName("cook")
    private Cook mCook;

    @SerializedName("overall")
    private Overall mOverall;

    @SerializedName("prep")
    private Prep mPrep;

    /**
     * 
     * @return
     *     The cook
     */
    public Cook getCook() {
        return mCook;
    }

    /**
     * 
     * @param cook
     *     The cook
     */
    public void setCook(Cook cook) {
        this.mCook = cook;
    }

    /**
     * 
     * @return
     *     The overall
     */
    public Overall getOverall() {
        return mOverall;
    }

    /**
     * 
     * @param overall
     *     The overall
     */
    public void setOverall(Overall overall) {
        this.mOverall = overall;
    }

    /**
     * 
     * @return
     *     The prep
     */
    public Prep getPrep() {
        return mPrep;
    }

    /**
     * 
     * @param prep
     *     The prep
     */
    public void setPrep(Prep prep) {
        this.mPrep = prep;
    }

}
