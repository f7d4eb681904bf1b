/*
 * Groups one FirstCatalogueStatsticsVOEntity with a list of SecondCatalogueStatsticsVOsEntity
 * items. The accessors only store and return references, with no copying or null checks, and their
 * names carry VO/VOs suffixes that the field names lack.
 */
package com.dalrevo.healing.entity;

import java.util.List;

public class QuestionBankExercisesEntity {

    private FirstCatalogueStatsticsVOEntity firstCatalogueStatstics;
    private List<SecondCatalogueStatsticsVOsEntity> secondCatalogueStatstics;

    public FirstCatalogueStatsticsVOEntity getFirstCatalogueStatsticsVO() {
        return firstCatalogueStatstics;
    }

    public List<SecondCatalogueStatsticsVOsEntity> getSecondCatalogueStatsticsVOs() {
        return secondCatalogueStatstics;
    }

    public void setFirstCatalogueStatsticsVO(FirstCatalogueStatsticsVOEntity firstCatalogueStatstics) {
        this.firstCatalogueStatstics = firstCatalogueStatstics;
    }

    public void setSecondCatalogueStatsticsVOs(List<SecondCatalogueStatsticsVOsEntity> secondCatalogueStatstics) {
        this.secondCatalogueStatstics = secondCatalogueStatstics;
    }

}
