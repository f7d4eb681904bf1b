/*
 * Carries a list of AvailableActivityEntity items together with a pay flag, through plain getters
 * and setters with no checks. The list reference is stored and returned as is, and pay starts out
 * false.
 */
package com.dalrevo.healing.entity;

import java.util.List;

public class ClassificationAvailableActivitiesEntity {
    private List<AvailableActivityEntity> classificationAvailableActivitiesList;
    private boolean pay;

    public List<AvailableActivityEntity> getClassificationAvailableActivitiesList() {
        return classificationAvailableActivitiesList;
    }

    public boolean isPay() {
        return pay;
    }

    public void setClassificationAvailableActivitiesList(List<AvailableActivityEntity> classificationAvailableActivitiesList) {
        this.classificationAvailableActivitiesList = classificationAvailableActivitiesList;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

}
