-- A small plain data set: several items for every list that the jobs show.
INSERT INTO impostazioni VALUES (1, 0, 0);
INSERT INTO utenti (nome_cognome, nome_cognomecan, telefono, pw, email, professione, note, sede_lavoro_attuale, regione, provincia, preferenza_regione, preferenza_provincia, solo_concorsi, data_acquisto, data_acquisto_concorsi, riscontri) VALUES
 ('MARIO ROSSI', 'MARIO R.', '3331112222', 'segreta1', 'mario.rossi@example.org', 'INFERMIERE', 'Azienda Ospedaliera', 'MILANO', 'LOMBARDIA', 'MILANO', 'LAZIO', 'ROMA', 0, '2020-01-10', '2020-01-10', 3),
 ('ANNA BIANCHI', 'ANNA B.', '3332223333', 'segreta2', 'anna.bianchi@example.org', 'INFERMIERE', 'Azienda Ospedaliera', 'ROMA', 'LAZIO', 'ROMA', 'LOMBARDIA', 'MILANO', 0, '2020-03-05', '2020-03-05', 2),
 ('LUCA VERDI', 'LUCA V.', '3333334444', 'segreta3', 'luca.verdi@example.org', 'OSTETRICA', 'Azienda Ospedaliera', 'NAPOLI', 'CAMPANIA', 'NAPOLI', 'LAZIO', 'ROMA', 0, '2021-06-01', '2021-06-01', 1);
-- the other members, counted by the home page: concorsi-only, with no places or profession of their own
INSERT INTO utenti (nome_cognome, telefono, pw, solo_concorsi) SELECT 'ISCRITTO ' || "X", '3900' || "X", 'x', 1 FROM SYSTEM_RANGE(1, 1500);
