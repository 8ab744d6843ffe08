-- The profile page's part: each member's curriculum (photo, intro, CV, video), its visibility, the search area,
-- the registration choices that the form shows, the phone's certification and the SMS credit.
ALTER TABLE utenti ADD COLUMN IF NOT EXISTS certificato INT DEFAULT 0;
ALTER TABLE utenti ADD COLUMN IF NOT EXISTS foto VARCHAR(100) DEFAULT 'doc.jpg';
ALTER TABLE utenti ADD COLUMN IF NOT EXISTS intro VARCHAR(1000) DEFAULT '-';
ALTER TABLE utenti ADD COLUMN IF NOT EXISTS pdf VARCHAR(100) DEFAULT '-';
ALTER TABLE utenti ADD COLUMN IF NOT EXISTS video VARCHAR(100) DEFAULT '-';
ALTER TABLE utenti ADD COLUMN IF NOT EXISTS pubblica INT DEFAULT 0;
ALTER TABLE utenti ADD COLUMN IF NOT EXISTS pubblica_privati INT DEFAULT 0;
ALTER TABLE utenti ADD COLUMN IF NOT EXISTS ricerco_italia INT DEFAULT 0;
ALTER TABLE utenti ADD COLUMN IF NOT EXISTS ricerco_estero INT DEFAULT 0;
ALTER TABLE utenti ADD COLUMN IF NOT EXISTS ricerco_regioni VARCHAR(200) DEFAULT '';
ALTER TABLE utenti ADD COLUMN IF NOT EXISTS cerca_triangolazione INT DEFAULT 0;
ALTER TABLE utenti ADD COLUMN IF NOT EXISTS solo_provincia INT DEFAULT 0;
ALTER TABLE utenti ADD COLUMN IF NOT EXISTS struttura_lavorativa VARCHAR(200);
ALTER TABLE utenti ADD COLUMN IF NOT EXISTS reparto_servizio VARCHAR(200);
ALTER TABLE utenti ADD COLUMN IF NOT EXISTS tipo_occupazione VARCHAR(100);
ALTER TABLE impostazioni ADD COLUMN IF NOT EXISTS sms_disponibili INT DEFAULT 100;
-- the members whose profile the tests open: each test that changes data has its own
INSERT INTO utenti (nome_cognome, nome_cognomecan, telefono, pw, email, professione, note, sede_lavoro_attuale, regione, provincia, preferenza_regione, preferenza_provincia, solo_concorsi, data_acquisto, data_acquisto_concorsi, certificato, foto, intro, pdf, video, pubblica, pubblica_privati, ricerco_italia, ricerco_estero, ricerco_regioni, cerca_triangolazione, solo_provincia, struttura_lavorativa, reparto_servizio, tipo_occupazione) VALUES
 ('SARA CONTI', 'SARA C.', '3480000001', 'conti1', 'sara.conti@example.org', 'INFERMIERE', 'Azienda Ospedaliera', 'ROMA', 'LAZIO', 'ROMA', 'TOSCANA', 'FIRENZE', 0, '2020-01-10', '2020-01-10', 1, '10.jpg', 'Infermiera di area critica, dieci anni in terapia intensiva.', '10.pdf', '-', 1, 0, 0, 1, 'LAZIO,TOSCANA', 1, 0, 'POLICLINICO UMBERTO I', 'CARDIOLOGIA', 'OCCUPAZIONE FULL TIME'),
 ('PIETRO GALLI', 'PIETRO G.', '3480000002', 'galli2', 'pietro.galli@example.org', 'INFERMIERE', 'Azienda Ospedaliera', 'MILANO', 'LOMBARDIA', 'MILANO', 'LAZIO', 'ROMA', 0, '2020-01-10', '2020-01-10', 1, 'doc.jpg', '-', '-', '-', 0, 0, 0, 0, '', 0, 0, 'OSPEDALE NIGUARDA', 'PEDIATRIA', 'OCCUPAZIONE PART TIME'),
 ('ELISA MORO', 'ELISA M.', '3480000003', 'moro3', 'elisa.moro@example.org', 'OSTETRICA', NULL, NULL, NULL, NULL, NULL, NULL, 1, '2020-01-10', '2020-01-10', 1, 'doc.jpg', '-', '-', '-', 0, 0, 0, 0, '', 0, 0, NULL, NULL, NULL),
 ('LUCA FERRI', 'LUCA F.', '3480000004', 'ferri4', 'luca.ferri@example.org', 'FISIOTERAPISTA', 'Azienda Ospedaliera', 'TORINO', 'PIEMONTE', 'TORINO', 'LIGURIA', 'GENOVA', 0, '2020-01-10', '2020-01-10', 0, 'doc.jpg', '-', '-', '-', 0, 0, 0, 0, '', 0, 0, 'OSPEDALE MOLINETTE', 'ORTOPEDIA', 'OCCUPAZIONE FULL TIME'),
 ('MARTA RICCI', 'MARTA R.', '3480000005', 'ricci5', 'marta.ricci@example.org', 'INFERMIERE', 'Azienda Ospedaliera', 'NAPOLI', 'CAMPANIA', 'NAPOLI', 'LAZIO', 'ROMA', 0, '2020-01-10', '2020-01-10', 1, 'doc.jpg', '-', '-', '-', 0, 0, 0, 0, '', 0, 0, 'OSPEDALE CARDARELLI', 'CHIRURGIA', 'OCCUPAZIONE FULL TIME'),
 ('GIANNI LEONE', 'GIANNI L.', '3480000006', 'leone6', 'gianni.leone@example.org', 'INFERMIERE', 'Azienda Ospedaliera', 'BARI', 'PUGLIA', 'BARI', 'LAZIO', 'ROMA', 0, '2020-01-10', '2020-01-10', 1, '16.jpg', 'Infermiere di sala operatoria, strumentista esperto.', '16.pdf', '-', 0, 0, 0, 0, '', 0, 0, 'POLICLINICO DI BARI', 'CHIRURGIA', 'OCCUPAZIONE FULL TIME'),
 ('CHIARA VILLA', 'CHIARA V.', '3480000007', 'villa7', 'chiara.villa@example.org', 'INFERMIERE', 'Azienda Ospedaliera', 'GENOVA', 'LIGURIA', 'GENOVA', 'LAZIO', 'ROMA', 0, '2020-01-10', '2020-01-10', 1, 'doc.jpg', '-', '-', '-', 0, 0, 0, 0, '', 0, 0, 'OSPEDALE SAN MARTINO', 'MEDICINA', 'OCCUPAZIONE FULL TIME'),
 ('ANNA COSTA', 'ANNA C.', '3480000008', 'costa8', 'anna.costa@example.org', 'INFERMIERE', 'Azienda Ospedaliera', 'PALERMO', 'SICILIA', 'PALERMO', 'LAZIO', 'ROMA', 0, '2020-01-10', '2020-01-10', 1, 'doc.jpg', '-', '-', '-', 0, 0, 0, 0, '', 0, 0, 'OSPEDALE CIVICO', 'MEDICINA', 'OCCUPAZIONE FULL TIME'),
 ('ROSA MARINI', 'ROSA M.', '3480000009', 'marini9', 'rosa.marini@example.org', 'INFERMIERE', 'Azienda Ospedaliera', 'FIRENZE', 'TOSCANA', 'FIRENZE', 'LAZIO', 'ROMA', 0, '2020-01-10', '2020-01-10', 1, '19.jpg', 'Infermiera domiciliare, prelievi e medicazioni.', '19.pdf', '-', 0, 0, 0, 0, '', 0, 0, 'OSPEDALE CAREGGI', 'MEDICINA', 'OCCUPAZIONE PART TIME'),
 ('LAURA SANTI', 'LAURA S.', '3480000010', 'santi10', 'laura.santi@example.org', 'INFERMIERE', 'Azienda Ospedaliera', 'PISA', 'TOSCANA', 'PISA', 'LAZIO', 'ROMA', 0, '2020-01-10', '2020-01-10', 1, 'doc.jpg', 'Infermiera di emodialisi, turni anche notturni.', '20.pdf', '-', 0, 0, 0, 0, '', 0, 0, 'OSPEDALE SANTA CHIARA', 'NEFROLOGIA', 'OCCUPAZIONE FULL TIME');
-- one more nurse's offer, beside those of the competitions and staff search parts
INSERT INTO annunci (id_azienda, professione, luogo, comune, tipo_contratto, descrizione, data_scadenza, logo, approvato)
 SELECT id_azienda, 'INFERMIERE', 'ITALIA', 'ROMA', 'CONTRATTO TEMPO INDETERMINATO', 'Infermiere per la clinica, turni diurni e notturni.', '31/01/2031', 'logo.jpg', 1 FROM aziende WHERE nome_azienda = 'CLINICA VILLA SERENA';
