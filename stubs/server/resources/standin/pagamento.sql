-- The push part: the notifications that pages send to a topic through the notify address (Action 1).
CREATE TABLE IF NOT EXISTS notifiche (id INT AUTO_INCREMENT PRIMARY KEY, topic VARCHAR(200), title VARCHAR(200), messaggio VARCHAR(2000));
