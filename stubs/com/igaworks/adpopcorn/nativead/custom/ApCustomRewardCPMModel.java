// Stand-in for the IGAWorks Adpopcorn reward-CPM campaign (com.igaworks.adpopcorn, not served): the
// fields the caller reads. The stand-in loader never produces one.
package com.igaworks.adpopcorn.nativead.custom;

public class ApCustomRewardCPMModel {
    private final String id;
    private final String title;
    private final String description;
    private final String condition;
    private final String cta;
    private final String imageURL;
    private final int reward;

    public ApCustomRewardCPMModel(String id, String title, String description, String condition, String cta, String imageURL, int reward) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.condition = condition;
        this.cta = cta;
        this.imageURL = imageURL;
        this.reward = reward;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCondition() {
        return condition;
    }

    public String getCta() {
        return cta;
    }

    public String getImageURL() {
        return imageURL;
    }

    public int getReward() {
        return reward;
    }
}
