/*
 * Wraps types reused from FirstCatalogueStatsticsVOEntity and two of its nested classes,
 * read-only, rather than defining its own, so a change to those types changes this one too. Each
 * of the three parts can be null on its own.
 */
package com.dalrevo.healing.entity;

/**
 * Statistics of a second-level chapter of a question bank, with its first-level chapter.
 */
public class SecondCatalogueStatsticsVOsEntity {
    private FirstCatalogueStatsticsVOEntity firstCatalogueStatsticsVO;
    private FirstCatalogueStatsticsVOEntity.QuestionBankVO questionBankVO;
    private FirstCatalogueStatsticsVOEntity.SubjectRecordStatisticsDataVO subjectRecordStatisticsDataVO;

    public FirstCatalogueStatsticsVOEntity getFirstCatalogueStatsticsVO() {
        return firstCatalogueStatsticsVO;
    }

    public FirstCatalogueStatsticsVOEntity.QuestionBankVO getQuestionBankVO() {
        return questionBankVO;
    }

    public FirstCatalogueStatsticsVOEntity.SubjectRecordStatisticsDataVO getSubjectRecordStatisticsDataVO() {
        return subjectRecordStatisticsDataVO;
    }
}
