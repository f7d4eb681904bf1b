/*
 * Pairs a chapter's identity with its progress counts, each held in a nested read-only object
 * filled from the parsed reply.
 */
package com.dalrevo.healing.entity;

/**
 * Statistics of a first-level chapter of a question bank.
 */
public class FirstCatalogueStatsticsVOEntity {
    /**
     * Either nested object stays null if the reply omits it, so readers check before calling its
     * getters.
     */
    private QuestionBankVO questionBankVO;
    private SubjectRecordStatisticsDataVO subjectRecordStatisticsDataVO;

    public QuestionBankVO getQuestionBankVO() {
        return questionBankVO;
    }

    public SubjectRecordStatisticsDataVO getSubjectRecordStatisticsDataVO() {
        return subjectRecordStatisticsDataVO;
    }

    /**
     * The chapter of the question bank.
     */
    public static class QuestionBankVO {
        private int id;
        private int pid;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPid() {
            return pid;
        }
    }

    /**
     * How many questions the chapter has and how many are done.
     */
    public static class SubjectRecordStatisticsDataVO {
        /**
         * Progress is finishSubject out of totalSubject; for example, 12 of 40 done is 30%.
         * Nothing here guards against totalSubject being 0, so a reader that divides must handle
         * that case.
         */
        private int totalSubject;
        private int finishSubject;

        public int getFinishSubject() {
            return finishSubject;
        }

        public int getTotalSubject() {
            return totalSubject;
        }
    }
}
