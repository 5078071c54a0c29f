CREATE TABLE IF NOT EXISTS users (userId VARCHAR PRIMARY KEY, password VARCHAR, user_role_id VARCHAR);
MERGE INTO users KEY (userId) VALUES ('1', 'police', '2'), ('2', 'operator', '3');
