/*
 * Builds queries on a destination DAO by handing all condition work to a ConditionCollector made
 * for that DAO and table prefix. The and and or methods only build and return a combined
 * PropertyCondition. The where and whereOr methods add conditions to the collector and return
 * this, so calls can be chained.
 */
package unnamed;

public class EntityQueryBuilder<SRC, DST> {
    final org.greenrobot.greendao.AbstractDao<DST, ?> destinationDao;
    final org.greenrobot.greendao.f destinationProperty;
    final org.greenrobot.greendao.f sourceProperty;
    final String sourceTableName;
    final String tablePrefix;
    final ConditionCollector<DST> queryBuilder;

    public EntityQueryBuilder(String sourceTableName, org.greenrobot.greendao.f sourceProperty, org.greenrobot.greendao.AbstractDao<DST, ?> destinationDao, org.greenrobot.greendao.f destinationProperty, String tablePrefix) {
        this.sourceTableName = sourceTableName;
        this.sourceProperty = sourceProperty;
        this.destinationDao = destinationDao;
        this.destinationProperty = destinationProperty;
        this.tablePrefix = tablePrefix;
        this.queryBuilder = new ConditionCollector<>(destinationDao, tablePrefix);
    }

    /**
     * Joins two or more conditions with " AND ", but the result joins the query only once it is
     * passed to where.
     */
    public PropertyCondition and(PropertyCondition propertyCondition, PropertyCondition propertyCondition2, PropertyCondition... propertyConditionArr) {
        return this.queryBuilder.combineConditions(" AND ", propertyCondition, propertyCondition2, propertyConditionArr);
    }

    public String getTablePrefix() {
        return this.tablePrefix;
    }

    /**
     * Same as and with " OR "; the combined condition is returned, not added.
     */
    public PropertyCondition or(PropertyCondition propertyCondition, PropertyCondition propertyCondition2, PropertyCondition... propertyConditionArr) {
        return this.queryBuilder.combineConditions(" OR ", propertyCondition, propertyCondition2, propertyConditionArr);
    }

    public EntityQueryBuilder<SRC, DST> where(PropertyCondition propertyCondition, PropertyCondition... propertyConditionArr) {
        this.queryBuilder.addConditions(propertyCondition, propertyConditionArr);
        return this;
    }

    public EntityQueryBuilder<SRC, DST> whereOr(PropertyCondition propertyCondition, PropertyCondition propertyCondition2, PropertyCondition... propertyConditionArr) {
        // The conditions are first OR-combined into one, then added alone with an empty varargs
        // array, so they form a single clause of the query.
        this.queryBuilder.addConditions(or(propertyCondition, propertyCondition2, propertyConditionArr), new PropertyCondition[0]);
        return this;
    }
}
