-- The ch.xmedia SDK's category database (asset xbase.sqlite, read by XBMetaDataDatabaseHelper):
-- the tables and columns of its ORMLite classes, with the categories of stubs/backend/backend-data.json.
-- Made (from the project root) with: python3 -c "import sqlite3;
--   sqlite3.connect('src/main/assets/xbase.sqlite').executescript(open('build-support/xbase.sql').read())"
PRAGMA page_size = 1024;
CREATE TABLE XBCategories (id INTEGER PRIMARY KEY, parentId INTEGER, sortNumber INTEGER, topSortOrder INTEGER,
  nameDe VARCHAR, nameEn VARCHAR, nameFr VARCHAR, nameIt VARCHAR);
CREATE TABLE XBCategoryFlags (categoryId INTEGER NOT NULL, id INTEGER PRIMARY KEY, key VARCHAR NOT NULL, value VARCHAR);
CREATE TABLE XBAttributes (id INTEGER PRIMARY KEY, parentId INTEGER, type INTEGER, unitDe VARCHAR, unitEn VARCHAR,
  unitFr VARCHAR, unitIt VARCHAR, defaultSelectItemId INTEGER, numericRangeId INTEGER,
  nameDe VARCHAR, nameEn VARCHAR, nameFr VARCHAR, nameIt VARCHAR);
CREATE INDEX ix_XBAttribute_defaultSelectItemId ON XBAttributes (defaultSelectItemId);
CREATE INDEX ix_XBAttribute_numericRangeId ON XBAttributes (numericRangeId);
CREATE TABLE XBAttributeEntries (id INTEGER PRIMARY KEY, attributeId INTEGER NOT NULL, parentId INTEGER,
  sortOrder INTEGER NOT NULL, nameDe VARCHAR, nameEn VARCHAR, nameFr VARCHAR, nameIt VARCHAR);
CREATE INDEX ix_XBAttributeEntry_attributeId ON XBAttributeEntries (attributeId);
CREATE INDEX ix_XBAttributeEntry_parentId ON XBAttributeEntries (parentId);
CREATE TABLE XBCategoryAttributes (id INTEGER PRIMARY KEY AUTOINCREMENT, isInSummary BOOLEAN, isMainSearch BOOLEAN,
  isMandatory BOOLEAN, isSearchable BOOLEAN, sortOrder INTEGER, categoryId INTEGER NOT NULL, attributeId INTEGER NOT NULL);
CREATE INDEX ix_XBCategoryAttributes_categoryId ON XBCategoryAttributes (categoryId);
CREATE INDEX ix_XBCategoryAttributes_attributeId ON XBCategoryAttributes (attributeId);
CREATE TABLE XBNumericRanges (id INTEGER PRIMARY KEY, isInteger BOOLEAN, isDescending BOOLEAN, isDynamic BOOLEAN,
  minValue DOUBLE PRECISION, maxValue DOUBLE PRECISION, stepValue DOUBLE PRECISION, stringFormat VARCHAR);

-- root categories (the stand-in's children of its root 1) have no parentId; Autos is XBCategory.CAR_ID;
-- the stand-in's one name stands in every language
INSERT INTO XBCategories VALUES
  (10, NULL, 1, 1, 'Fahrzeuge', 'Fahrzeuge', 'Fahrzeuge', 'Fahrzeuge'),
  (13, 10, 1, 2, 'Velos', 'Velos', 'Velos', 'Velos'),
  (4, 10, 2, NULL, 'Autos', 'Autos', 'Autos', 'Autos'),
  (2, NULL, 2, 3, 'Wohnen', 'Wohnen', 'Wohnen', 'Wohnen'),
  (21, 2, 1, NULL, 'Möbel', 'Möbel', 'Möbel', 'Möbel'),
  (22, 2, 2, NULL, 'Lampen', 'Lampen', 'Lampen', 'Lampen'),
  (3, NULL, 3, 4, 'Erotik', 'Erotik', 'Erotik', 'Erotik');
INSERT INTO XBCategoryFlags VALUES (3, 1, 'IsErotic', 'true');
